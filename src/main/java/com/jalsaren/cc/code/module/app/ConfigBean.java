/*
 * Keeps one shared set of settings for knobs, keyboard, transport buttons and an XY pad, created
 * lazily by getInstance with fixed default values. The private constructor builds all four parts,
 * and each part's constructor in turn builds its detail objects and writes their numbers and
 * channels. Getters hand out the live nested objects, so a change made through one caller's
 * reference is seen by every other caller of getInstance. Only creation in getInstance is
 * synchronized; reads and writes through the setters take no lock.
 */
package com.jalsaren.cc.code.module.app;

public class ConfigBean {

    /**
     * Null until the first getInstance call; this class never resets it, so the defaults are
     * applied once per class load.
     */
    private static ConfigBean configBean;
    private Knobs knobs;
    private Keyboard keyboard;
    private Transport transport;
    private XYPad xyPad;

    /**
     * Private, so getInstance is the only way to obtain an instance; the nested classes are inner
     * classes and need this enclosing object to be built.
     */
    private ConfigBean() {
        keyboard = new Keyboard();
        transport = new Transport();
        xyPad = new XYPad();
        knobs = new Knobs();
    }

    /**
     * Synchronized on the class so two threads arriving here first at the same time cannot each
     * create an instance; every later call also takes the lock.
     */
    public static synchronized ConfigBean getInstance() {
        if (configBean == null) {
            configBean = new ConfigBean();
        }
        return configBean;
    }

    public Knobs getKnobs() {
        return knobs;
    }

    public XYPad getXyPad() {
        return xyPad;
    }

    public Keyboard getKeyboard() {
        return keyboard;
    }

    public Transport getTransport() {
        return transport;
    }

    public class Knobs {
        private KnobsDetail K1;
        private KnobsDetail K2;
        /**
         * K1OrK2 starts at 0; nothing in this class reads it or enforces a range on it.
         */
        private int K1OrK2;

        public Knobs() {
            K1 = new KnobsDetail();
            K2 = new KnobsDetail();
            K1.setNumber(12);
            K1.setChannel(0);
            K2.setNumber(13);
            K2.setChannel(0);
            setK1OrK2(0);
        }

        public int getK1OrK2() {
            return K1OrK2;
        }

        public void setK1OrK2(int k1OrK2) {
            K1OrK2 = k1OrK2;
        }

        public KnobsDetail getK1() {
            return K1;
        }

        public KnobsDetail getK2() {
            return K2;
        }

        /**
         * Shared by K1 and K2; number and channel are 0 until the Knobs constructor sets them.
         */
        public class KnobsDetail {
            private int number;
            private int channel;

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getChannel() {
                return channel;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }
        }
    }


    public class XYPad {
        private XPadDetail X;
        private YPadDertail Y;
        private int XOrY;
        private boolean model;

        /**
         * The detail classes initialise number and channel to 1, but those initialisers run when
         * each detail is created and are then overwritten here, leaving X at number 71, channel 0
         * and Y at number 74, channel 0.
         */
        public XYPad() {
            this.model = true;
            X = new XPadDetail();
            Y = new YPadDertail();
            X.setNumber(71);
            X.setChannel(0);
            Y.setNumber(74);
            Y.setChannel(0);
            setXOrY(0);
            setModel(true);
        }

        public int getXOrY() {
            return XOrY;
        }

        public void setXOrY(int xOrY) {
            XOrY = xOrY;
        }

        public XPadDetail getX() {
            return X;
        }

        public YPadDertail getY() {
            return Y;
        }

        public boolean isModel() {
            return model;
        }

        public void setModel(boolean model) {
            this.model = model;
        }

        /**
         * YPadDertail and XPadDetail are field-for-field identical but separate types, so a method
         * written for one cannot accept the other.
         */
        public class YPadDertail {
            private int number = 1;
            private int channel = 1;

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getChannel() {
                return channel;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }
        }

        public class XPadDetail {
            private int number = 1;
            private int channel = 1;

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getChannel() {
                return channel;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }
        }
    }

    public class Transport {
        private TransportDetail play;
        private TransportDetail stop;
        private TransportDetail record;
        /**
         * playOrStopOrRecord starts at 0 and has no range check here.
         */
        private int playOrStopOrRecord;

        /**
         * All three buttons start with gate and ismode true on channel 0; they differ in number
         * (play 16, stop 15, record 14) and sacale (play 1, stop 2, record 0).
         */
        public Transport() {
            play = new TransportDetail();
            stop = new TransportDetail();
            record = new TransportDetail();
            play.setNumber(16);
            play.setGate(true);
            play.setChannel(0);
            play.setSacale(1);
            play.setIsmode(true);

            stop.setNumber(15);
            stop.setGate(true);
            stop.setChannel(0);
            stop.setSacale(2);
            stop.setIsmode(true);

            record.setNumber(14);
            record.setGate(true);
            record.setChannel(0);
            record.setSacale(0);
            record.setIsmode(true);

            setPlayOrStopOrRecord(0);
        }

        public int getPlayOrStopOrRecord() {
            return playOrStopOrRecord;
        }

        public void setPlayOrStopOrRecord(int playOrStopOrRecord) {
            this.playOrStopOrRecord = playOrStopOrRecord;
        }

        public TransportDetail getPlay() {
            return play;
        }

        public TransportDetail getStop() {
            return stop;
        }

        public TransportDetail getRecord() {
            return record;
        }

        public class TransportDetail {
            private int number;
            private int channel;
            private boolean isGate;
            /**
             * The field is spelled sacale, and its accessors are getSacale and setSacale.
             */
            private int sacale;
            private boolean ismode;

            public boolean isIsmode() {
                return ismode;
            }

            public void setIsmode(boolean ismode) {
                this.ismode = ismode;
            }

            public int getSacale() {
                return sacale;
            }

            public void setSacale(int sacale) {
                this.sacale = sacale;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getChannel() {
                return channel;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            /**
             * Because the field is named isGate, the getter is isGate() and the setter is setGate.
             */
            public boolean isGate() {
                return isGate;
            }

            public void setGate(boolean gate) {
                isGate = gate;
            }
        }
    }


    public class Keyboard {
        private int channel;
        private int scale;

        /**
         * The field is spelled verificatio while its accessors are isVerification and
         * setVerification; refer to it through the accessors.
         */
        private boolean verificatio = false;

        /**
         * Keyboard starts on channel 1, unlike the knob, pad and transport details, which start on
         * channel 0.
         */
        public Keyboard() {
            setChannel(1);
            setVerification(false);
            setScale(0);
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public int getScale() {
            return scale;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public boolean isVerification() {
            return verificatio;
        }

        public void setVerification(boolean verificatio) {
            this.verificatio = verificatio;
        }
    }
}
