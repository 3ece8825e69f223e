/*
 * Adds a throwable's stack trace as text to the system DropBox under the "CrashUtils" tag; any
 * Exception on the way is logged, not thrown.
 */
package app.ads.internal;

import android.content.Context;
import android.os.DropBoxManager;
import android.util.Log;

public abstract class CrashReporter 
{
	public static void reportToDropBox(final Context context, Throwable throwable)
	{
		try
		{
			com.bumptech.glide.e_2.r(context);
			((DropBoxManager) context.getSystemService(Context.DROPBOX_SERVICE)).addText("CrashUtils", Log.getStackTraceString(throwable));
		}
		catch (Exception exception)
		{
			Log.e("CrashUtils", "Error adding exception to DropBox!", exception);
		}
	}
}
