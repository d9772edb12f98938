package com.app.integrity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureChecker {

	public static void checkSignature(Context context) {
		/*
		 * Obtain the application's signing certificate and compare the hash code
		 * of its character form with the expected value. On a mismatch the
		 * process exits after a random delay of 2 to 6 seconds.
		 */

		Signature[] signatures = null;
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(),
							PackageManager.GET_SIGNATURES);
			signatures = packageInfo.signatures;
		} catch (Exception e) {
			// signatures stays null and the check is skipped
		}
		if (signatures != null && signatures[0] != null) {
			String sigcheck = signatures[0].toCharsString();
			if (sigcheck != null) {
				int hasSNColor = Integer.valueOf("1064545897");
				// String.hashCode is defined by the Java spec, so a given certificate hashes
				// identically on every device.
				if (sigcheck.hashCode() != hasSNColor) {

				    // Posting to the main looper lets this method return immediately instead of
				    // blocking.
				    Handler handler = new Handler(Looper.getMainLooper());
					// nextInt(5) yields 0 to 4, so the delay is 2000 to 6000 ms.
					int time = new Random().nextInt(5)+2;
				    handler.postDelayed(new Runnable(){
				        @Override
				        public void run(){
							System.exit(0);
				        }
				    }, time * 1000);
				}
			}
		}
	}

}
