/*
 * Static helpers: one hashes a file's whole content into a lowercase hex MD5 string, and the other
 * builds a string of random decimal digits of a set length, with the one-argument form using the
 * full 0–9 range.
 */
package com.weltetor.sdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class WelteTorSdkUtils {

        public static String generateRandomNumber(int length) {
                return generateRandomNumber(length, 0, 9);
        }

        /**
         * Reads the file in 1024-byte chunks into the digest until a read returns 0 or -1. The
         * 16-byte MD5 becomes 32 lowercase hex characters, two per byte, because %02x pads small
         * values such as 0x0a to "0a".
         */
        public static String getFileMD5(File file) throws IOException, NoSuchAlgorithmException {
                MessageDigest md = MessageDigest.getInstance("MD5");
                FileInputStream fis = new FileInputStream(file);

                byte[] dataBytes = new byte[1024];
                int nread = 0;
                while ((nread = fis.read(dataBytes)) > 0) {
                        md.update(dataBytes, 0, nread);
                }
                fis.close();

                byte[] mdbytes = md.digest();
                StringBuilder sb = new StringBuilder();
                for (byte b : mdbytes) {
                        sb.append(String.format("%02x", b));
                }
                return sb.toString();
        }

        public static String generateRandomNumber(int length, int minDigit, int maxDigit) {
                if (length <= 0) {
                        throw new IllegalArgumentException("位数必须大于0");
                }
                if (minDigit < 0 || maxDigit > 9 || minDigit > maxDigit) {
                        throw new IllegalArgumentException("数字范围必须在0-9之间，且最小值不能大于最大值");
                }

                Random random = new Random();
                StringBuilder sb = new StringBuilder();

                // 第一位不能为0
                if (length > 1 && minDigit == 0) {
                        sb.append(random.nextInt(9) + 1);
                        length--;
                }

                // 生成剩余位数
                for (int i = 0; i < length; i++) {
                        // nextInt(max - min + 1) + min covers min..max inclusive: for 3..5,
                        // nextInt(3) gives 0..2, which shifts to 3..5.
                        int digit = random.nextInt(maxDigit - minDigit + 1) + minDigit;
                        sb.append(digit);
                }

                return sb.toString();
        }
}
