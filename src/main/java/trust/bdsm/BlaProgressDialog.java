package trust.bdsm;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The app's progress dialog: a horizontal bar from 0 to 100 that Main fills while the messages
 * load.
 */
public class BlaProgressDialog extends ProgressDialog {
	
	public BlaProgressDialog(Context context){
		super(context);
		// Horizontal style so the bar shows how far the load has filled.
		setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	}
}
