/*
 * Runs the package signature check at application start, after the framework's own onCreate setup.
 */
package your.daddy.whos.simulator.mod;

import android.app.Application;

import com.app.integrity.SignatureChecker;

public class MainApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		SignatureChecker.checkSignature(this);
	}

}
