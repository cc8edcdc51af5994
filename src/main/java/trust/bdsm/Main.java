/*
 * Acts as the entry screen, loading the message list on a background thread and showing a progress
 * dialog until loading is done. ProgressThread posts progress values to the handler, which runs on
 * the main thread and updates or closes the dialog. Once loading is done, each of the four buttons
 * opens FrameActivity with ACTION and MODE extras.
 */
package trust.bdsm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

public class Main extends Activity implements View.OnClickListener{
	/**
	 * Created on the main thread, so handleMessage runs there. ProgressThread sends 100 once Utils
	 * reports the messages are loaded; that closes the dialog and stops the thread's loop.
	 */
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Get the current value of the variable total from the message data
			// and update the progress bar.
			int total = msg.getData().getInt("total");
			progressDialog.setProgress(total);
			if (total >= 100) {
				dismissDialog(PROGRESS_DIALOG);
				progressThread.setState(ProgressThread.STATE_DONE);
			}
		}
	};
	
	// Progress dialog
	private static final int PROGRESS_DIALOG = 0;
	/**
	 * Built once in onCreate and returned by onCreateDialog, so showDialog always shows this same
	 * instance with its title and message already set.
	 */
	private BlaProgressDialog progressDialog;
	private ProgressThread progressThread;
	
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.main);
	    
	    Button btn;
	    
	    btn = findViewById(R.id.btn_all);
	    btn.setOnClickListener(this);
	    
	    btn = findViewById(R.id.btn_con);
	    btn.setOnClickListener(this);
	    
	    btn = findViewById(R.id.btn_random);
	    btn.setOnClickListener(this);
	    
	    btn = findViewById(R.id.btn_show_favorites);
	    btn.setOnClickListener(this);
	    
	    progressDialog = new BlaProgressDialog(this);
	    progressDialog.setTitle(getString(R.string.app_name));
	    progressDialog.setMessage("Loading...");
	}
	
	protected void onResume() {
		super.onResume();
		// Loading starts on each resume until it has finished once, so returning to this screen
		// after loading does nothing. A thread left from an earlier resume is told to stop first.
		if(!Utils.isMessagesInit()){
			if (progressThread != null)
				progressThread.setState(ProgressThread.STATE_DONE);
			progressThread = new ProgressThread(handler, getApplicationContext());
			// At 50 ms per tick the shown progress rises by one per tick while loading, then jumps
			// to 100 once loading is done.
			progressThread.setUpdateInterval(50);
			progressThread.start();
			showDialog(PROGRESS_DIALOG);
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog result = null;
	    switch(id) {
	    case PROGRESS_DIALOG:
	        // Hands back the dialog built in onCreate instead of building a new one.
	        result = progressDialog;
	        break;
	    default:
	    	result = super.onCreateDialog(id);
	    }
	    return result;
	}
	
	public void onClick(View v) {
		// Taps do nothing until loading has finished, because FrameActivity reads the Utils
		// message array as soon as it is created.
		if (Utils.isMessagesInit()){
			Intent intent = new Intent(this, FrameActivity.class);
			int action = Utils.Action.ALL;
			int mode = Utils.MODE.VIEW;
			switch (v.getId()) {
			case R.id.btn_show_favorites:
				// The favorites button keeps action ALL, so the favorites list starts at its first
				// entry.
				mode = Utils.MODE.FAVORITES;
				break;
			case R.id.btn_all:
				action = Utils.Action.ALL;
				break;
			case R.id.btn_con:	
				action = Utils.Action.CONTINIUE;
				break;
			case R.id.btn_random:
				action = Utils.Action.RANDOM;
				break;
			}
			intent.putExtra("ACTION", action);
			intent.putExtra("MODE", mode);
			startActivity(intent);
		}
	}



}
