/*
 * Application entry point that runs before any activity. It readies the Anti, SharedPreferenceUtil
 * and DBHelper singletons with this context, then sets up PRDownloader. Last, it starts OneSignal
 * and tags the device with the package name.
 */
package com.zendaria.oplive.wallpaper;

import androidx.multidex.MultiDexApplication;

import com.zendaria.oplive.wallpaper.besliveutil.SharedPreferenceUtil;
import com.zendaria.oplive.wallpaper.bestliveanti.Anti;
import com.zendaria.oplive.wallpaper.bestlivedb.DBHelper;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.onesignal.OneSignal;

/**
 * 진입하자마자 초기화되는 요소들
 */
public class ZendaRiaApp extends MultiDexApplication {
	@Override
	public void onCreate() {
		super.onCreate();
		Anti.getInstance()
				.initKeys(this);
		SharedPreferenceUtil.getInstance()
				.init(this);
		DBHelper.getInstance()
				.init(this);

		PRDownloaderConfig.Builder builder = PRDownloaderConfig.newBuilder();
		// Both timeouts are 30000 ms, which is 30 seconds per read or connection attempt.
		builder.setReadTimeout(30000);
		builder.setConnectTimeout(30000);
		PRDownloaderConfig config = builder.build();
		PRDownloader.initialize(getApplicationContext(), config);

		// OneSignal Initialization
		OneSignal.initWithContext(this);
		OneSignal.setAppId(getString(R.string.one_signal_app));
		OneSignal.sendTag("pkg_name", "com.zendaria.oplive.wallpaper");
	}
}
