/*
 * Holds a user record as plain mutable state: top-level scalar, string and date fields plus nested
 * value types for avatar, background image, counters, currency, wallet and VIP data. Every member
 * is a private field behind a matching getter and setter, with no validation, no derived values
 * and no defaults beyond Java's own. Avatar and Bg each carry a Dimension, so image width is read
 * as getAvatar().getDimension().getWidth(). The nested types are non-static inner classes, so each
 * instance must be created through an enclosing UserInfoBean, for example bean.new Avatar().
 */
package com.jalsaren.cc.code.http.model;

import java.util.Date;

/**
 * Nothing is initialised explicitly, so a fresh instance has 0 in every int field, false in both
 * boolean flags and null in every object reference, including all the nested parts; callers must
 * null-check getAvatar(), getExtra() and the rest before chaining calls on them.
 */
public class UserInfoBean {
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getBio() {
        return bio;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Accessor names keep the underscore spelling of their fields (setInvite_code, not
     * setInviteCode), so anything that looks members up by name must use these exact spellings.
     */
    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setBg(Bg bg) {
        this.bg = bg;
    }

    public Bg getBg() {
        return bg;
    }

    public void setFeed_topics_count(int feed_topics_count) {
        this.feed_topics_count = feed_topics_count;
    }

    public int getFeed_topics_count() {
        return feed_topics_count;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }

    public String getVerification() {
        return verification;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public void setHas_follower(boolean has_follower) {
        this.has_follower = has_follower;
    }

    /**
     * Boolean getters here use the get prefix rather than is, so getHas_follower is the name to
     * call.
     */
    public boolean getHas_follower() {
        return has_follower;
    }

    public void setHas_following(boolean has_following) {
        this.has_following = has_following;
    }

    public boolean getHas_following() {
        return has_following;
    }

    /**
     * Stores the Date reference it is given without copying, so later changes the caller makes to
     * that Date object show up through getCreated_at; the same holds for updated_at and the Date
     * fields of the nested classes.
     */
    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public void setUpdated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    public Date getUpdated_at() {
        return updated_at;
    }

    public void setCommodities_count(int commodities_count) {
        this.commodities_count = commodities_count;
    }

    public int getCommodities_count() {
        return commodities_count;
    }

    /**
     * id is a plain int, so an unset id and a real id of 0 both read back as 0.
     */
    private int id;
    private String uuid;
    private String name;
    private String email;
    private String phone;
    private String bio;
    /**
     * sex is a bare int with no constants or range check in this class; any value set is kept as
     * is.
     */
    private int sex;
    private String location;
    private String invite_code;
    private Avatar avatar;
    private Bg bg;
    private int feed_topics_count;
    private Extra extra;
    private String verification;
    private Currency currency;
    private Wallet wallet;
    private boolean has_follower;
    private boolean has_following;
    private Date created_at;
    private Date updated_at;
    private int commodities_count;
    /**
     * Like the other nested parts, vip stays null until setVip is called.
     */
    private Vip vip;

    public Vip getVip() {
        return vip;
    }

    public void setVip(Vip vip) {
        this.vip = vip;
    }

    /**
     * As an inner class, each Vip holds a hidden reference to the UserInfoBean it was created
     * from, though none of its methods read that outer instance.
     */
    public class Vip {
        private String level;
        /**
         * end_time is only stored; nothing here compares it with the current time, so deciding
         * whether the VIP period has ended is left to the caller.
         */
        private Date end_time;
        private String name;

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevel() {
            return level;
        }

        public void setEnd_time(Date end_time) {
            this.end_time = end_time;
        }

        public Date getEnd_time() {
            return end_time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

    }

    /**
     * Avatar repeats Bg's url, vendor, mime, size and dimension fields and adds node; the two
     * share no supertype, so code handling both has to treat them separately.
     */
    public class Avatar {
        private String node;
        private String url;
        private String vendor;
        private String mime;
        /**
         * size is a long, unlike the int counters elsewhere, so values above 2147483647 fit
         * without overflow.
         */
        private long size;
        /**
         * The dimension stays null until setDimension is called, even when url is already set.
         */
        private Dimension dimension;

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public String getVendor() {
            return vendor;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public String getMime() {
            return mime;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public long getSize() {
            return size;
        }

        public void setDimension(Dimension dimension) {
            this.dimension = dimension;
        }

        public Dimension getDimension() {
            return dimension;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public String getNode() {
            return node;
        }
    }

    /**
     * Same image fields as Avatar without node.
     */
    public class Bg {
        private String url;
        private String vendor;
        private String mime;
        private long size;
        private Dimension dimension;

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public String getVendor() {
            return vendor;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public String getMime() {
            return mime;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public long getSize() {
            return size;
        }

        public void setDimension(Dimension dimension) {
            this.dimension = dimension;
        }

        public Dimension getDimension() {
            return dimension;
        }
    }

    /**
     * Width and height are plain ints with no check that they are positive or match size; a
     * Dimension made with bean.new Dimension() reads 0 by 0 until set.
     */
    public class Dimension {
        private int width;
        private int height;

        public void setWidth(int width) {
            this.width = width;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * Extra groups per-user counters; its user_id is a separate field that nothing here ties to
     * the outer id, so the two can disagree.
     */
    public class Extra {
        private int user_id;
        private int likes_count;
        private int comments_count;
        private int followers_count;
        private int followings_count;
        /**
         * This updated_at is distinct from UserInfoBean.updated_at; setting one leaves the other
         * unchanged.
         */
        private Date updated_at;
        private int feeds_count;
        private int checkin_count;
        private int last_checkin_count;
        private int be_reward_count;
        /**
         * The three midi_device fields are free-form strings with no format enforced here.
         */
        private String midi_device_name;
        private String midi_device_logo;
        private String midi_device_fixed;

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setLikes_count(int likes_count) {
            this.likes_count = likes_count;
        }

        public int getLikes_count() {
            return likes_count;
        }

        public void setComments_count(int comments_count) {
            this.comments_count = comments_count;
        }

        public int getComments_count() {
            return comments_count;
        }

        public void setFollowers_count(int followers_count) {
            this.followers_count = followers_count;
        }

        public int getFollowers_count() {
            return followers_count;
        }

        public void setFollowings_count(int followings_count) {
            this.followings_count = followings_count;
        }

        public int getFollowings_count() {
            return followings_count;
        }

        public void setUpdated_at(Date updated_at) {
            this.updated_at = updated_at;
        }

        public Date getUpdated_at() {
            return updated_at;
        }

        public void setFeeds_count(int feeds_count) {
            this.feeds_count = feeds_count;
        }

        public int getFeeds_count() {
            return feeds_count;
        }

        public void setCheckin_count(int checkin_count) {
            this.checkin_count = checkin_count;
        }

        public int getCheckin_count() {
            return checkin_count;
        }

        public void setLast_checkin_count(int last_checkin_count) {
            this.last_checkin_count = last_checkin_count;
        }

        public int getLast_checkin_count() {
            return last_checkin_count;
        }

        public void setBe_reward_count(int be_reward_count) {
            this.be_reward_count = be_reward_count;
        }

        public int getBe_reward_count() {
            return be_reward_count;
        }

        public void setMidi_device_name(String midi_device_name) {
            this.midi_device_name = midi_device_name;
        }

        public String getMidi_device_name() {
            return midi_device_name;
        }

        public void setMidi_device_logo(String midi_device_logo) {
            this.midi_device_logo = midi_device_logo;
        }

        public String getMidi_device_logo() {
            return midi_device_logo;
        }

        public void setMidi_device_fixed(String midi_device_fixed) {
            this.midi_device_fixed = midi_device_fixed;
        }

        public String getMidi_device_fixed() {
            return midi_device_fixed;
        }
    }


    /**
     * type is an unchecked int; this class defines no constants for it.
     */
    public class Currency {
        private int owner_id;
        private int type;
        private int sum;

        public void setOwner_id(int owner_id) {
            this.owner_id = owner_id;
        }

        public int getOwner_id() {
            return owner_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public int getSum() {
            return sum;
        }
    }


    /**
     * balance, total_income and total_expenses are stored independently; nothing here computes or
     * checks balance against the two totals, so each must be set on its own.
     */
    public class Wallet {
        private int owner_id;
        private int balance;
        private int total_income;
        private int total_expenses;

        public void setOwner_id(int owner_id) {
            this.owner_id = owner_id;
        }

        public int getOwner_id() {
            return owner_id;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public int getBalance() {
            return balance;
        }

        public void setTotal_income(int total_income) {
            this.total_income = total_income;
        }

        public int getTotal_income() {
            return total_income;
        }

        public void setTotal_expenses(int total_expenses) {
            this.total_expenses = total_expenses;
        }

        public int getTotal_expenses() {
            return total_expenses;
        }
    }
}
