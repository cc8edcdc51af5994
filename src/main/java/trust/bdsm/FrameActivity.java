/*
 * Shows one message at a time from the list picked by the MODE extra, starting where the ACTION
 * extra says. The user can step through the list with wraparound, send the current text by SMS or
 * email, and mark or unmark it as a favorite. Favorite flags are keyed by the message's hash code
 * in SettingsService, and that flag decides whether the heart image is shown. In VIEW mode the
 * current index is saved on pause, so a later CONTINIUE start resumes there.
 */
package trust.bdsm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.security.SecureRandom;

public class FrameActivity extends Activity implements View.OnClickListener{
	private TextView messageView;
	private TextView messageIndexView;
	/**
	 * In FAVORITES mode this holds the favorites filtered once at creation, so removing a favorite
	 * does not remove it from the list until the screen is reopened.
	 */
	private String[] messages;
	private int mIndex;
	private int messageLastIndex;
	/**
	 * Decides what the favorite button does: in VIEW mode it adds the current message, in
	 * FAVORITES mode it removes it.
	 */
	private int mMode;
	private ImageView mFavoriteImage;
	private SettingsService mSettings;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame);		
		
		mFavoriteImage = findViewById(R.id.img_favorite);
		mSettings = SettingsService.getInstance(getApplicationContext());
		
		// With no ACTION extra the start is ALL, which getStartIndex maps to index 0.
		int action = getIntent().getIntExtra("ACTION", Utils.Action.ALL);		
		mMode = getIntent().getIntExtra("MODE", Utils.MODE.VIEW);
		
		if (mMode == Utils.MODE.VIEW){
			this.setTitle(getString(R.string.app_name));
		}else {
			this.setTitle("Favorites " + getString(R.string.app_name));
		}
		
		messages = Utils.getMessages(getApplicationContext(), mMode);		
		messageLastIndex = messages.length - 1;
		
		// A CONTINIUE start can return a stored index past the last message; the activity then
		// finishes before any view is looked up or shown.
		mIndex = getStartIndex(action);
		if (mIndex > messageLastIndex)
			finish();
		else{
			messageView = findViewById(R.id.message);
			messageView.setMovementMethod(new ScrollingMovementMethod());
			
			messageIndexView = findViewById(R.id.message_index);
			
			showMesage();
			Button btnBack = findViewById(R.id.btn_back1);
			btnBack.setOnClickListener(this);
			Button btnSMS = findViewById(R.id.btn_sms1);
			btnSMS.setOnClickListener(this);
			Button btnEmail = findViewById(R.id.btn_email1);
			btnEmail.setOnClickListener(this);
			Button btnForward = findViewById(R.id.btn_forward1);
			btnForward.setOnClickListener(this);
			Button btnAddToFavor = findViewById(R.id.btn_add_to_favor);
			btnAddToFavor.setOnClickListener(this);
			
			if (mMode == Utils.MODE.VIEW){
				btnAddToFavor.setBackgroundResource(R.drawable.button_add_favorites);
			}else {
				btnAddToFavor.setBackgroundResource(R.drawable.button_remove_favorites);
			}			
		}		
	}	
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		// Wraparound: with 10 messages (last index 9), forward from 9 goes to 0, and back from 0
		// goes to 9.
		case R.id.btn_forward1:				
			if(mIndex == messageLastIndex)
				mIndex = 0;
			else
				mIndex++;			
			showMesage();
			break;
		case R.id.btn_back1:
			if(mIndex == 0)
				mIndex = messageLastIndex;
			else
				mIndex--;			
			showMesage();
			break;
		case R.id.btn_sms1:
			sendSMS();
			break;
		case R.id.btn_email1:
			sendEmail();			
			break;
		case R.id.btn_add_to_favor:
			// Writes true in VIEW mode and false in FAVORITES mode, then sets the heart to match
			// without reloading the list.
			SettingsService.getInstance(getApplicationContext()).setFavoriteMessage(
					messages[mIndex].hashCode(), mMode == Utils.MODE.VIEW);
			mFavoriteImage.setVisibility(mMode == Utils.MODE.VIEW ? View.VISIBLE : View.INVISIBLE);
			break;
		}
	}
	
	/**
	 * Only VIEW mode saves the index, because favorites indices point into the filtered list,
	 * while a CONTINIUE start reads the saved index against the full list.
	 */
	protected void onPause() {
		super.onPause();
		if (mMode == Utils.MODE.VIEW)
			mSettings.saveMessageIndex(mIndex);
	}
	
	private void sendSMS(){
		// The sms_body extra fills in the text, and the messaging app is left to pick the
		// recipient.
		Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:#"));
		sendIntent.putExtra("sms_body", this.messages[mIndex]);
		startActivity(sendIntent); 		
	}
	
	private void sendEmail(){
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("plain/text");
		sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});		
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Love SMS");
		sendIntent.putExtra(Intent.EXTRA_TEXT, messages[mIndex]);
		// The chooser lets the user pick which app sends the mail.
		startActivity(Intent.createChooser(sendIntent, "Send mail..."));		
	}
	
	private int getStartIndex(int act){
		int startIndex = 0;
		switch (act) {
		case Utils.Action.CONTINIUE:
			startIndex = SettingsService.getInstance(getApplicationContext()).getMessageIndex();
			break;
		case Utils.Action.RANDOM:
			SecureRandom random = new SecureRandom();
			// nextInt(messageLastIndex + 1) yields 0 to messageLastIndex inclusive; with 10
			// messages that is 0 to 9.
			startIndex = random.nextInt(messageLastIndex + 1);
			break;
		}
		return startIndex;
	}
	
	private void showMesage(){
		messageView.setText(this.messages[mIndex]);
		// The counter is 1-based: index 0 of 10 messages shows "1/10".
		messageIndexView.setText(String.valueOf(mIndex + 1) + "/" + String.valueOf(messageLastIndex + 1));
		if (mSettings.isMessageFavorite(messages[mIndex].hashCode()))
			mFavoriteImage.setVisibility(View.VISIBLE);
		else
			mFavoriteImage.setVisibility(View.INVISIBLE);
	}
}
