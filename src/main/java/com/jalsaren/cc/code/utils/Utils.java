/*
 * Stateless static helpers: reading the error body of a failed Retrofit call and pulling a message
 * out of it, shaping and generating user names, checking name length and format, and keeping a
 * remembered password encrypted under an Android key store key. getResponseBodyString buffers the
 * error body and passes a copy to praseBodyString, which picks gzip, zlib or charset decoding from
 * the Content-Encoding header; praseErrorMessage then extracts the message from that JSON text.
 * encryptPwd and decryptPwd share one key through pwdKey, which creates it on first use and reuses
 * it afterwards.
 */
package com.jalsaren.cc.code.utils;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Response;

public final class Utils {

  private Utils() {
  }
  /**
   * Both null and a list of size 0 count as empty.
   */
  public static boolean isListEmpty(List<?> list) {
    return list == null || list.size() == 0;
  }

  /**
   * 解析服务器出错时返回的异常信息，兼容了GZIP和zlib
   */
  public static String getResponseBodyString(Response response) throws IOException {
    // Only the error body is read, so response must be a failed one; for a successful response
    // Retrofit's errorBody() is null and the next line throws NullPointerException.
    ResponseBody responseBody = response.errorBody();
    BufferedSource source = responseBody.source();
    source.request(Long.MAX_VALUE); // Buffer the entire body.
    // The buffer is cloned before parsing, so reading the copy does not drain the source's own
    // buffer.
    Buffer buffer = source.buffer();
    String contentEncoding = response.headers().get("Content-Encoding");
    return praseBodyString(responseBody, contentEncoding, buffer.clone());
  }
  public static String praseBodyString(ResponseBody responseBody, String contentEncoding,
      Buffer buffer) {
    String bodyString;
    // The header is compared ignoring case; no header, or any value other than gzip or zlib, is
    // decoded as plain text.
    if (contentEncoding != null && contentEncoding.equalsIgnoreCase("gzip")) {
      bodyString = ZipHelper.decompressForGzip(buffer.readByteArray());// 解压
    } else if (contentEncoding != null && contentEncoding.equalsIgnoreCase("zlib")) {
      bodyString = ZipHelper.decompressToStringForZlib(buffer.readByteArray());// 解压
    } else {
      // UTF-8 is the default; a charset in Content-Type, as in text/plain; charset=ISO-8859-1,
      // overrides it.
      Charset charset = StandardCharsets.UTF_8;
      MediaType contentType = responseBody.contentType();
      if (contentType != null) {
        charset = contentType.charset(charset);
      }
      bodyString = buffer.readString(charset);
    }
    return bodyString;
  }

  public static String praseErrorMessage(String errorJsonBody) {
    String errorMsg = "";
    // The array path needs both brackets and a successful parse in isJsonArray. For ["a","b","c"]
    // the loop yields a,b,c.
    if (errorJsonBody.contains("[") && errorJsonBody.contains("]") && isJsonArray(errorJsonBody)) {
      List<String> msgList = JSONArray.parseArray(errorJsonBody, String.class);
      for (int i = 0; i < msgList.size(); i++) {
        if (i == 0) {
          errorMsg = msgList.get(i);
        } else {
          errorMsg += "," + msgList.get(i);
        }
      }
    } else {
      // Otherwise the body is read as a JSON object; a body that is not a JSON object makes Gson
      // throw.
      Map<String, Object> map = new Gson().fromJson(errorJsonBody,
          new TypeToken<Map<String, Object>>() {
          }.getType());
      // Entries are visited in map order: a later message or errors entry overwrites an earlier
      // one, and the first array-valued entry ends the loop. For
      // {"message":"bad","errors":{"name":["taken"]}} message sets "bad", then errors recurses
      // into {"name":["taken"]}, whose list gives "taken", the result.
      for (Map.Entry<String, Object> entry : map.entrySet()) {
        if (entry.getValue() instanceof String) {
          if ("message".equals(entry.getKey())) {
            errorMsg = (String) entry.getValue();
          }
        } else if (entry.getValue() instanceof Map) {
          if ("errors".equals(entry.getKey())) {
            // The nested errors object is serialized back to JSON and parsed by this same method.
            errorMsg = praseErrorMessage(new Gson().toJson(entry.getValue()));
          }
        } else if (entry.getValue() instanceof String[]) {
          try {
            // Only the first element is kept; an empty array throws, the catch swallows it and
            // errorMsg keeps its previous value.
            errorMsg = ((String[]) entry.getValue())[0];
          } catch (Exception e) {
          }
          break;
        } else if (entry.getValue() instanceof List) {
          try {
            // Same for a list: an empty list or a first element that is not a String is swallowed,
            // leaving errorMsg unchanged.
            errorMsg = (String) ((List) entry.getValue()).get(0);
          } catch (Exception e) {
          }
          break;
        }
      }
    }

    return errorMsg;
  }
  /**
   * 处理用户名的显示
   */
  public static String generateUserName(String originName) {
    String realName = "";
    // Splitting on the empty pattern gives one string per character, so nameList.length is the
    // character count.
    String[] nameList = originName.split("");
    // Names of six characters or fewer give "".
    if (nameList.length > 6) {
      //名字长度> 11时候，取前6位和后6位拼接
      if (nameList.length > 11) {
        // Keeps indices 0 to 5 and the last six: for 15 characters that is 0-5 and 9-14, dropping
        // 6-8; for 12 characters the two ranges meet and the whole name is kept.
        for (int i = 0; i < nameList.length; i++) {
          if (i <= 5) {
            realName += nameList[i];
          }
          if (i > (nameList.length - 7)) {
            realName += nameList[i];
          }
        }
      } else if (nameList.length < 11) {    //名字长度< 11时候，用随机数补齐字段
        // For 8 characters, 3 random digits are inserted after the fourth character, giving 11;
        // the loop from index 4 needs at least four characters, which the length check above
        // guarantees.
        String random = "";
        for (int j = 0; j < 11 - nameList.length; j++) {
          random += (int) (Math.random() * 10);
        }
        for (int i = 0; i <= 3; i++) {
          realName += nameList[i];
        }
        realName += random;
        for (int i = 4; i < nameList.length; i++) {
          realName += nameList[i];
        }
      } else { //名字长度＝ 11时候不缺位
        for (int i = 0; i < nameList.length; i++) {
          realName += nameList[i];
        }
      }
      // 11位数字时中间4位用__代替显示
      realName = realName.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1__$2");
    } else {
      return "";
    }
    return realName;
  }

  /**
   * 判断String类型是不是JsonArray
   */
  public static boolean isJsonArray(String content) {
    // Null or empty content is never an array.
    if (StringUtils.isEmpty(content)) {
      return false;
    }
    try {
      if (!StringUtils.isEmpty(content)) {
        // True only when fastjson parses the text as an array without throwing; any parse
        // exception gives false.
        JSONArray.parseArray(content);
      }
      return true;
    } catch (Exception e) {
    }
    return false;
  }

  public static String getRandomUserName(int length, boolean nums) {
    // 设置正则表达式
    String regext = "(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{" + length + ",20}";
    String stringRandom = "";
    // 生成随机数，并判断是否符合正则表达式，直至生成的随机数符合正则表达式
    stringRandom = getLetterNumber(length);
    // With nums false the first draw is returned unchecked. With nums true, drawing repeats until
    // the string holds both a digit and a letter and its length lies between length and 20, so
    // length above 20 or below 2 never matches and the loop never ends.
    while (nums) {
      stringRandom = getLetterNumber(length);
      if (stringRandom.matches(regext)) {
        break;
      }
    }
    return stringRandom;
  }

  public static String getLetterNumber(int length) {
    Random random = new Random();
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < length; i++) {
      // The bound 46 covers the ten digits and the lowercase letters, so results contain only 0-9
      // and a-z; the uppercase half is never chosen.
      String charOrNum = "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
      // 只从前46个字符中选取
      char charOrNums = charOrNum.charAt(random.nextInt(46));
      sb.append(charOrNums);
    }
    return sb.toString();
  }

  /**
   * 校验字段的长度，中文字符按两个长度计算
   *
   * @param text 字符串
   * @param minLength 最小长度
   * @param maxLength 最大长度
   **/

  public static boolean isUsernameLength(CharSequence text, int minLength, int maxLength) {
    float length = 0.0F;
    int chineseCount = getChineseCouns(text.toString());
    // Each Chinese character counts 2 and every other character 1: "中文ab" gives 2*2 + 2 = 6.
    length += chineseCount * 2 + (text.toString().length()-chineseCount);
    return length >= minLength && length <= maxLength;
  }

  /**
   * 获取字符串中包含中文的数量
   *
   * @param text 字符串
   */

  public static int getChineseCouns(String text) {
    // Each character in U+4E00..U+9FA5 becomes two characters, so the growth equals their count:
    // "中a" becomes "aaa", and 3 - 2 = 1.
    int i = text.replaceAll("[\\u4e00-\\u9fa5]", "aa").length();
    return i - text.length();
  }

  /**
   * 判断是否符合以数字开头正则
   */
  public static boolean isUsernameNoNumberStart(CharSequence input) {
    // True means the input does start with a digit, as "9abc" does; "abc9" gives false.
    String regex = "^(\\d+)(.*)";
    if (isMatch(regex, input))
      return true;
    return false;
  }

  /**
   * 判断是否符合正则
   */
  public static boolean isMatch(String regex, CharSequence input) {
    // Null or empty input is false before any pattern is compiled.
    if ((input == null) || (input.length() <= 0)) {
      return false;
    }
    return Pattern.compile(regex).matcher(input).matches();
  }


  /**
   * Alias of the AES key inside AndroidKeyStore; both encryptPwd and decryptPwd use it through
   * pwdKey.
   */
  private static final String PWD_KEY = "key_pwd";

  /**
   * The password to remember, encrypted with an AES key that the Android key store keeps (the
   * key never leaves it): Base64 of the GCM nonce and the ciphertext. "" when there is none to
   * keep or no key store (below Android 6), so the password is then not remembered.
   */
  public static String encryptPwd(String password) {
    if (password.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return "";
    }
    try {
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(Cipher.ENCRYPT_MODE, pwdKey());
      // The cipher picks the nonce at init; it is stored in front of the ciphertext, which ends
      // with the GCM tag, so decryptPwd can split it back off.
      byte[] nonce = cipher.getIV();
      byte[] sealed = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
      byte[] stored = new byte[nonce.length + sealed.length];
      System.arraycopy(nonce, 0, stored, 0, nonce.length);
      System.arraycopy(sealed, 0, stored, nonce.length, sealed.length);
      return Base64.encodeToString(stored, Base64.NO_WRAP);
    } catch (GeneralSecurityException | IOException e) {
      return "";
    }
  }

  /**
   * The password that encryptPwd kept, or "" when none was kept or it cannot be read back.
   */
  public static String decryptPwd(String stored) {
    if (stored.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return "";
    }
    try {
      byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      // The first 12 bytes are taken as the nonce and the tag is 128 bits; a changed or foreign
      // value fails the tag check, and bad Base64 throws IllegalArgumentException, both giving "".
      cipher.init(Cipher.DECRYPT_MODE, pwdKey(), new GCMParameterSpec(128, bytes, 0, 12));
      return new String(cipher.doFinal(bytes, 12, bytes.length - 12), StandardCharsets.UTF_8);
    } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
      return "";
    }
  }

  private static SecretKey pwdKey() throws GeneralSecurityException, IOException {
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    // AndroidKeyStore must be loaded, with null parameters, before aliases can be queried.
    keyStore.load(null);
    // The existing key is reused so earlier stored values stay decryptable; a new key under this
    // alias would make them unreadable.
    if (keyStore.containsAlias(PWD_KEY)) {
      return (SecretKey) keyStore.getKey(PWD_KEY, null);
    }
    KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
    // The key is limited to encrypt and decrypt with GCM and no padding, matching the
    // AES/GCM/NoPadding transformation both callers request.
    generator.init(new KeyGenParameterSpec.Builder(PWD_KEY, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .build());
    return generator.generateKey();
  }
}
