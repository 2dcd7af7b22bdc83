/*
 * Holds the application Context plus identity and collection settings, which are copied from
 * InitializationParams at construction when they are given.
 */
package app.measurement;

import android.content.Context;
import android.os.BaseBundle;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.InitializationParams;

public final class AppSettings {
	
	public final Context appContext;
	public String appId; 
	public String appInstanceId;
	public String gmpAppId;
	public String analyticsId;
	
	public long creationTime;
	public Boolean dataCollectionDefault;
	public boolean collectionEnabled;
	public InitializationParams metadata;
	public final Long installTimestamp;
 
	/**
	 * Stores the application context rather than the one passed in; both must be non-null or
	 * Preconditions throws. collectionEnabled starts true and is replaced only when mbundle is
	 * given. dataCollectionDefault stays null unless mbundle has extras. It then becomes TRUE when
	 * the key is missing or true, and FALSE only when the key is stored as false.
	 */
	public AppSettings(Context  context, InitializationParams mbundle, Long installTimestamp) {
		collectionEnabled = true;
		
		Preconditions.checkNotNull(context);
		
		Context applicationContext = context.getApplicationContext();
		Preconditions.checkNotNull(applicationContext);
		
		this.appContext = applicationContext;
		this.installTimestamp = installTimestamp;
		 
		if (mbundle != null) {
			this.metadata = mbundle;
			this.appId = mbundle.appId;
			this.appInstanceId = mbundle.appInstanceId;
			this.gmpAppId = mbundle.gmpAppId;
			this.collectionEnabled = mbundle.collectionEnabled;
			this.creationTime = mbundle.creationTime;
			this.analyticsId = mbundle.analyticsId;                                     
			BaseBundle bundle = mbundle.extras;
			if (bundle != null) {
				this.dataCollectionDefault = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
			}
		}
	}

}
