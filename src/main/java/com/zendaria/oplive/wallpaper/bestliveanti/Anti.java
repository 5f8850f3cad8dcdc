/*
 * Derives an AES key and IV from fixed digit strings and a string resource, then encrypts and
 * decrypts strings with AES/CBC and Base64. initKeys must run on the shared instance before
 * encrypt or decrypt; until then key is null, the resulting exception is caught, and both methods
 * return null. Because key and IV stay fixed, the same plaintext always encrypts to the same text,
 * which DBHelper relies on to match stored values.
 */
package com.zendaria.oplive.wallpaper.bestliveanti;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.zendaria.oplive.wallpaper.R;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Anti {


    public static Anti instance;

    /**
     * Sixteen digit characters after initKeys; encrypt and decrypt still pad with '0' or truncate
     * to 16 so AES gets a 16-byte key.
     */
    public String key;
    /**
     * The key's digits in reverse order; used unpadded, so it must be 16 ISO-8859-1 characters to
     * form CBC's 16-byte IV.
     */
    public String iv;

    /**
     * Lazily creates one shared instance, which holds the keys set by initKeys.
     */
    public static Anti getInstance() {

        if (instance == null) {
            instance = new Anti();
        }

        return instance;
    }


    public String encrypt(String str) {
        String key = this.key;
        String value = this.iv;
        try {
            if (key.length() < 16) {
                int len = 16 - key.length();
                for (int i = 0; i < len; i++) {
                    key += "0";
                }
            } else if (key.length() > 16) {
                key = key.substring(0, 16);
            }

            IvParameterSpec iv = new IvParameterSpec(value.getBytes("ISO-8859-1"));
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("ISO-8859-1"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

            // Plaintext bytes use the platform default charset, matching new String(original) in
            // decrypt.
            byte[] encrypted = cipher.doFinal(str.getBytes());
            return new String(Base64.encodeToString(encrypted, Base64.NO_WRAP));

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }


    public String decrypt(String str) {
        String key = this.key;
        String value = this.iv;

        try {
            if (key.length() < 16) {
                int len = 16 - key.length();
                for (int i = 0; i < len; i++) {
                    key += "0";
                }
            } else if (key.length() > 16) {
                key = key.substring(0, 16);
            }

            // Only the text before the first ':' is decoded; Base64 output has no colons, so a
            // full encrypt result passes through whole.
            String[] strs = str.split(":");

            IvParameterSpec iv = new IvParameterSpec(value.getBytes("ISO-8859-1"));
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("ISO-8859-1"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            // Bad Base64, a wrong key or bad padding throws inside the try, so decrypt returns
            // null.
            byte[] original = cipher.doFinal(Base64.decode(strs[0], Base64.NO_WRAP));
            return new String(original);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }


    public void initKeys(Context context) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;

        String decimal = "023865";
        String baseDigits = "8755836882852547";


        StringBuilder tempBaseValue = new StringBuilder();
        // Builds one digit per position of baseDigits: positions 0 to 3 subtract the decimal digit
        // from the base digit, 4 subtracts the other way round, 5 adds them, and 6 onward copy the
        // base digit.
        for (int i = 0; i < baseDigits.length(); i++) {

            int tmp = 0;

            if (i == 4) {

                int fn = Integer.parseInt(decimal.substring(i, i + 1));
                int sn = Integer.parseInt(baseDigits.substring(i, i + 1));
                int sum = fn - sn;

                tmp = sum;

            } else if (i == 5) {

                int fn = Integer.parseInt(decimal.substring(i, i + 1));
                int sn = Integer.parseInt(baseDigits.substring(i, i + 1));
                int sum = fn + sn;

                tmp = sum;

            } else if (i < 6) {

                int fn = Integer.parseInt((baseDigits.substring(i, i + 1)));
                int sn = Integer.parseInt((decimal.substring(i, i + 1)));
                int sum = fn - sn;

                tmp = sum;

            } else {

                tmp = Integer.parseInt((baseDigits.substring(i, i + 1)));
            }

            // Values range from -9 to 18; abs and % 10 keep a single digit, so -3 becomes 3 and 14
            // becomes 4.
            tempBaseValue.append(Math.abs(tmp) % 10);
        }

        // Always 16 characters, since exactly one digit is appended per base digit.
        String baseValue = tempBaseValue.substring(0, 16);

        String timeStamp = "682487868";

        StringBuilder tempIntValue = new StringBuilder();

        for (int i = 0; i < 16; i++) {

            if (i < timeStamp.length()) {

                // character codes are summed, not digit values
                char fn = baseValue.charAt(i);
                char sn = timeStamp.charAt(i);
                // For example '1' (49) and '2' (50) sum to 99, so 9 is appended rather than 3;
                // positions past the timestamp's length copy baseValue unchanged.
                int sum = sn + fn;

                tempIntValue.append(sum % 10);

            } else {
                tempIntValue.append(baseValue.charAt(i));
            }
        }

        StringBuilder sb = new StringBuilder();

        String tIntValue = tempIntValue.toString();

        // append_key must have at least 16 characters, or charAt throws in the loop below.
        String mainId = context.getString(R.string.append_key);

        for (int i = 0; i < tIntValue.length(); i++) {

            // character codes are summed, not digit values
            char r = tIntValue.charAt(i);
            char j = mainId.charAt(i);
            sb.append((j + r) % 10);
        }

        key = sb.toString();
        // key is read before reverse, which reverses sb in place; swapping these lines would make
        // both values the reversed digits.
        iv = sb.reverse().toString();
    }

}
