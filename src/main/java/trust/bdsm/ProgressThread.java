package trust.bdsm;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Sends a progress value every interval while a second thread loads the messages. The value jumps
 * to 100 as soon as loading is done, which ends the loop through the handler.
 */
public class ProgressThread extends Thread {

    // Class constants defining state of the thread
	static final int STATE_DONE = 0;
	static final int STATE_RUNNING = 1;
	
	Handler mHandler;

	// Current state of the thread
    int mState;
    // How much time we need in ms to update
    long mSleepInterval;

    int total;
    
    Context mContext;
    
	ProgressThread(Handler h, Context cn) {
		mHandler = h;
		mSleepInterval = 100;
		mContext = cn;
	}
	
	@Override
    public void run() {
        mState = STATE_RUNNING;   
        total = 0;
        // Loading runs on its own thread so that this loop keeps reporting progress while it
        // waits.
        new Thread(new Runnable() {				
			@Override
			public void run() {
				Utils.initMessages(mContext);
			}
		}).start();
        
        // The loop only ends when the handler sets STATE_DONE after it receives 100. That value is
        // sent one pass after loading completes, so at least one extra sleep follows.
        while (mState == STATE_RUNNING) {
            // The method Thread.sleep throws an InterruptedException if Thread.interrupt() 
            // were to be issued while thread is sleeping; the exception must be caught.
        	try {
        		 // Control speed of update (but precision of delay not guaranteed)
        		Thread.sleep(mSleepInterval);
        	} catch (InterruptedException e) {
        		Log.e("ERROR", "Thread Interrupted");
        	}
            // Send message
            Message msg = mHandler.obtainMessage();
            // Create a bundle for the data and place the progress value in it
            Bundle b = new Bundle();
            b.putInt("total", total);
            msg.setData(b);
            // Send message (with current value of  total as data)
            mHandler.sendMessage(msg);
            
            //Message loading complete
            if (Utils.isMessagesInit())
            	total = 100;
            else
            	total++;
        }     
    }
	
	// Set current state of thread (use state=ProgressThread.STATE_DONE to stop thread)
    public void setState(int state) {
        mState = state;
    }
    
    public void setUpdateInterval(long millis){
    	mSleepInterval = millis;
    }

}
