package com.pellato.global.helpers;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.pellato.global.frameworks.App;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ads.internal.AllohaToken;
import app.ads.internal.BzKeysPrefs;
import app.ads.internal.PageFetcher;
import app.ads.internal.RegexHelpers;
import app.ads.internal.UserIpPrefs;

public class Crypt {
    public static int versionForUpdater() {
        return 186;
    }
    static {
        System.loadLibrary("pellato");
    }

    public static String BzLoading(String url, String referer) {
        try {
            PageFetcher f = new PageFetcher(url);
            String abd = f.a();
            String path = RegexHelpers.firstGroup(abd, "var path=\"([^\"]+)\"");

            try {
                String sk = "\"/visit/\"+decode(\"";
                String y = abd.substring(abd.indexOf(sk) + sk.length());
                String xx = y.substring(0, y.indexOf("\""));
                StringBuilder x = new StringBuilder();
                String g = xx.replace("!", "\\");

                // Base-85 decoding: every 5 chars form one 32-bit word, emitted as %-escaped hex bytes
                for (int i = 1; i < g.length(); i+= 5) {
                    int n = 0;
                    for (int k = 0, j = 1; k < 5; k++, j*=85) {
                        n += (g.codePointAt(i+k) - 42) * j;
                    }
                    String z = Integer.toHexString(n);
                    x.append(("00000000".substring(0, 8 - z.length()) + z).replaceAll("(..)", "%$1"));
                }
                String r = x.toString();
                r = r.substring(0, r.length() - 3 * (Integer.parseInt(g.substring(0, 1))));
                r = Uri.decode(r);
            } catch (Exception ee) {
                Log.e("EX", ee.getMessage() + " / ");
            }

            if (abd.contains("file: decode")) {
                abd = RegexHelpers.firstGroup(abd, "file: decode\\(\"([^\"]+)\"\\)").trim();
                StringBuilder x = new StringBuilder();
                String g = abd.replace("!", "\\");
                for (int i = 1; i < g.length(); i+= 5) {
                    int n = 0;
                    for (int k = 0, j = 1; k < 5; k++, j*=85) {
                        n += (g.codePointAt(i+k) - 42) * j;
                    }
                    String z = Integer.toHexString(n);
                    x.append(("00000000".substring(0, 8 - z.length()) + z).replaceAll("(..)", "%$1"));
                }
                String r = x.toString();
                r = r.substring(0, r.length() - 3 * (Integer.parseInt(g.substring(0, 1))));
                r = Uri.decode(r);

                // Strip the filler tokens before Base64-decoding the link
                String[] ds = BzKeysPrefs.get(App.getAppContext()).split(",");
                String t = r.substring(2);
                for (int i = 0; i < 3; i++) {
                    for (String d : ds) {
                        t = t.replace(d, "");
                    }
                }
                return (new String(Base64.decode(t, 0))).replace("{v1}", path);
            }

            if (abd.contains("file:decode")) {
                abd = RegexHelpers.firstGroup(abd, "file:decode\\(\"([^\"]+)\"\\)").trim();
                StringBuilder x = new StringBuilder();
                String g = abd.replace("!", "\\");
                for (int i = 1; i < g.length(); i+= 5) {
                    int n = 0;
                    for (int k = 0, j = 1; k < 5; k++, j*=85) {
                        n += (g.codePointAt(i+k) - 42) * j;
                    }
                    String z = Integer.toHexString(n);
                    x.append(("00000000".substring(0, 8 - z.length()) + z).replaceAll("(..)", "%$1"));
                }
                String r = x.toString();
                r = r.substring(0, r.length() - 3 * (Integer.parseInt(g.substring(0, 1))));
                r = Uri.decode(r);

                String[] ds = BzKeysPrefs.get(App.getAppContext()).split(",");
                String t = r.substring(2);
                for (int i = 0; i < 3; i++) {
                    for (String d : ds) {
                        t = t.replace(d, "");
                    }
                }

                return (new String(Base64.decode(t, 0))).replace("{v1}", path);
            }


        } catch (Exception e) {
            Log.e("BEXXX", e.getMessage() + " / ");
            return "";
        }
        return "";
    }

    private static String Dat() {
        DateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHH");
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyyMMddHH").parse(dateFormat2.format(Calendar
                    .getInstance().getTime()));
        } catch (ParseException e) {
        }
        Calendar calendar2 = new GregorianCalendar();
        calendar2.setTime(date);
        calendar2.add(Calendar.DATE, 3);
        return dateFormat2.format(calendar2.getTime());
    }

    static byte[][] GenerateKeyAndIV(int keyLength, int ivLength, int iterations, byte[] salt, byte[] password, MessageDigest md) {

        int digestLength = md.getDigestLength();
        int requiredLength = (keyLength + ivLength + digestLength - 1) / digestLength * digestLength;
        byte[] generatedData = new byte[requiredLength];
        int generatedLength = 0;
        byte[][] key_iv = null;

        try {
            md.reset();

            while (generatedLength < keyLength + ivLength) {
                if (generatedLength > 0) {
                    md.update(generatedData, generatedLength - digestLength, digestLength);
                }
                md.update(password);
                if (salt != null) {
                    md.update(salt, 0, 8);
                }
                md.digest(generatedData, generatedLength, digestLength);

                for (int i = 1; i < iterations; i++) {
                    md.update(generatedData, generatedLength, digestLength);
                    md.digest(generatedData, generatedLength, digestLength);
                }

                generatedLength += digestLength;
            }

            key_iv = new byte[2][];
            key_iv[0] = Arrays.copyOfRange(generatedData, 0, keyLength);
            if (ivLength > 0) {
                key_iv[1] = Arrays.copyOfRange(generatedData, keyLength, keyLength + ivLength);
            }

        } catch (Exception e) {
            return null;
        } finally {
            Arrays.fill(generatedData, (byte) 0);
        }
        return key_iv;
    }

    // Reads str as a number in base `end` and rewrites it in base `base`, parsed back as an int
    public static int Hasher(String str, int end, int base) {
        String s = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ+/".substring(0, end);
        String d = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ+/".substring(0, base);
        String r = "";
        String[] b = d.split("");
        int res = 0;
        String strr = new StringBuilder(str).reverse().toString();
        String[] dd = strr.split("");
        for (int i = 0, len = dd.length; i < len; i++) {
            String itr = dd[i];
            if (s.contains(itr)) {
                res += s.indexOf(itr) * Math.pow(end, i);
            }
        }
        while (res > 0) {
            r = b[res % base] + r;
            res = (res - (res % base)) / base;
        }
        return (r.length() == 0) ? (0) : Integer.parseInt(r.trim());

    }

    private static String MD5(String pt) {
        try {
            MessageDigest md;
            md = MessageDigest.getInstance("MD5");


            byte[] array = md.digest(pt.getBytes());
            StringBuffer sb = new StringBuffer();
            for (byte anArray : array) {
                sb.append(Integer.toHexString((anArray & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static native String session();
    public static String kbht(Context ctx) {
        return Library.kbht(ctx);
    }
    public static String blien(Context ctx) {
        return Library.blien(ctx);
    }
    public static void StrgData(Context ctx) {
        Library.strgData(ctx);
    }
    public static AllohaToken alh_token(Activity activity, String domain) {
        return new AllohaToken(Crypt.alha(activity, domain));
    }
    private static native String alha(Activity activity, String domain);
    public static int hlsFixer(Context ctx) {
        return Library.hlsFixer(ctx);
    }
    public static String ingfilm(Activity a, String path) {
        try {
            String MD5 = path + "-" + UserIpPrefs.get(App.getAppContext()) + "-" + Dat() + "-INGFILM_SALT";
            return "http://s1.ingfilm.ru"+path+MD5(MD5)+":"+Dat()+"/hls.m3u8";
        } catch (Exception e) {
            return "http://s1.ingfilm.ru"+path;
        }
    }

    // Input is Base64 of a salted blob: bytes 8-16 hold the salt, the rest is AES/CBC cipher text
    public static String decrypt(String input, byte[] password) {
        try {
            byte[] data = Base64.decode(input, 0);
            byte[][] keyAndIv = GenerateKeyAndIV(32, 16, 1, Arrays.copyOfRange(data, 8, 16), password,
                    MessageDigest.getInstance("MD5"));
            SecretKeySpec key = new SecretKeySpec(keyAndIv[0], "AES");
            IvParameterSpec iv = new IvParameterSpec(keyAndIv[1]);
            byte[] encrypted = Arrays.copyOfRange(data, 16, data.length);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
    public static String hexgen(byte[] a) {
        return Library.hexgen(a);
    }
}
