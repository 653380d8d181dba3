/*
 * Builds request signatures. tosignBoty puts the caller's parameters, an optional body, a
 * six-character nonce, a timestamp in seconds and a fixed zdKey into one map sorted by key. It
 * joins the map as key=value pairs separated by &, hashes the result with md5 and returns
 * timestamp + nonce + hash.
 */
package com.quavovo.common;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SignUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 生成请求签名：时间戳 + 随机串 + 按键排序后参数串的MD5
     *
     * @return
     */
    public static String tosignBoty(Map<String, String> data, String body) {
        // A null map is treated as empty.
        if (data == null) {
            data = new HashMap<String, String>();
        }
        String nonce = createRandom(false, 6);
        String timestamp = timestamp();
        String parameter = "";
        // TreeMap sorts by key, so the input order doesn't matter: {b=2, a=1} joins as
        // "a=1&b=2&nonce=...&timestamp=...&zdKey=...".
        TreeMap<String, String> map = new TreeMap<String, String>();
        Iterator<Map.Entry<String, String>> it = data.entrySet().iterator();
        Map.Entry<String ,String> entry;
        while (it.hasNext()) {
            entry = it.next();
            String key =  entry.getKey();
            String value = entry.getValue();
            // Every key and value must be non-null, since toString is called on both; a caller key
            // named body, nonce, timestamp or zdKey is overwritten by the puts below.
            map.put(key.toString(),value.toString());
        }
        if(!TextUtils.isEmpty(body)){
            map.put("body", body);// 请求体参与签名
        }
        map.put("nonce", nonce);
        map.put("timestamp", timestamp);
        map.put("zdKey", "YOUR_ZD_KEY");
        Iterator<Map.Entry<String, String>> entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, String> entr = entries.next();
            parameter += entr.getKey() + "=" + entr.getValue() + "&";
        }
        // 截掉最后一个&
        parameter = parameter.substring(0, parameter.length() - 1);
        // No separators are added, so the result's length is the timestamp's digit count plus 6
        // for the nonce plus 32 for the hash.
        String sign = timestamp + nonce + md5(parameter);
        return sign;
    }

    /**
     * 时间戳
     *
     * @return
     */
    public static String timestamp() {
        // Integer division drops the milliseconds, so 1234567 ms becomes "1234".
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return timestamp;
    }

    /**
     * 生成由随机数字或小写字母组成的字符串，至少包含两个数字
     *
     * @param numberflag
     * @param length
     * @return
     */
    public static String createRandom(boolean numberflag, int length) {
        String retStr = "";
        // 34 characters: the ten digits and 24 lowercase letters, without l and o.
        String charStr = "1234567890abcdefghijkmnpqrstuvwxyz";
        if (numberflag) {
            charStr = "1234567890";
        }
        int charCounts = charStr.length();
        boolean flag = true;
        while (flag) {
            int number = 0;
            retStr = "";
            for (int i = 0; i < length; i++) {
                // 得到[0,charCounts)的随机数
                int pos = RANDOM.nextInt(charCounts);
                char ch = charStr.charAt(pos);
                if ('0' <= ch && ch <= '9') {
                    number++;
                }
                retStr += charStr.charAt(pos);
            }
            // The whole string is redrawn until it holds at least two digits, so length must be 2
            // or more or the loop never ends; with numberflag every character is a digit, and the
            // first draw passes.
            if (number >= 2) {
                flag = false;
            }
        }
        return retStr;
    }

    /**
     * MD5摘要，返回大写十六进制串
     *
     * @param str
     * @return
     */
    public static String md5(String str) {
        if (TextUtils.isEmpty(str))
            return "";
        MessageDigest algorithm;
        try {
            algorithm = MessageDigest.getInstance("MD5");
            algorithm.reset();
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            algorithm.update(str.getBytes());
            byte[] digest = algorithm.digest();
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // Masking with 0xFF turns a negative byte into 0 to 255, and single hex digits get
                // a leading 0, so 0x0A becomes "0A" and the 16 digest bytes always give 32
                // characters.
                String strReturn = Integer.toHexString(digest[i] & 0xFF);
                if (strReturn.length() == 1) {
                    strReturn = "0" + strReturn;
                }
                hexString.append(strReturn);
            }
            return hexString.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }


}
