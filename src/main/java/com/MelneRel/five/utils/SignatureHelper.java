/*
 * Reads the app's own signing certificate through PackageManager and returns its public key as a
 * single-line Base64 string. It returns null when no certificate is found or any step throws.
 * getApkPublicKey picks the certificate source by platform level and passes the first certificate
 * to extractPublicKeyFromSignature, which does the parsing.
 */
package com.MelneRel.five.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureHelper {
    private static final String TAG = "SignatureHelper";

    /**
     * 获取APP包公钥
     * @param context Context
     * @return 公钥的Base64编码 或 null
     */
    public static String getApkPublicKey(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();

            // On Android 11 and later the signingInfo path is tried first. If it yields nothing,
            // control falls through to the older GET_SIGNATURES query instead of returning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PackageInfo packageInfo = pm.getPackageInfo(packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES);

                if (packageInfo.signingInfo != null) {
                    // With several signers the current APK signers are used, otherwise the signing
                    // certificate history. In both cases only element 0 is read.
                    Signature[] signatures = packageInfo.signingInfo.hasMultipleSigners() ?
                            packageInfo.signingInfo.getApkContentsSigners() :
                            packageInfo.signingInfo.getSigningCertificateHistory();
                    if (signatures != null && signatures.length > 0) {
                        return extractPublicKeyFromSignature(signatures[0]);
                    }
                }
            }

            // Android 11以下或兜底：使用传统API
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                return extractPublicKeyFromSignature(packageInfo.signatures[0]);
            }

        } catch (Exception e) {
            // Any failure, including a parse error thrown from extractPublicKeyFromSignature, is
            // logged and ends in the null return.
            Log.e(TAG, "Failed to get public key", e);
        }
        return null;
    }

    private static String extractPublicKeyFromSignature(Signature signature) throws Exception {
        // Parses the signature bytes as an X.509 certificate and encodes the key with NO_WRAP, so
        // the result has no line breaks.
        byte[] sigBytes = signature.toByteArray();
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        X509Certificate cert = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(sigBytes));
        byte[] publicKeyBytes = cert.getPublicKey().getEncoded();
        return Base64.encodeToString(publicKeyBytes, Base64.NO_WRAP);
    }

}
