/*
 * Keeps the message list, loaded once from the array resource, in static fields. It also holds the
 * action and mode constants that the two activities pass between them.
 */
package trust.bdsm;

import android.content.Context;

import java.util.ArrayList;

public class Utils {
	/**
	 * Set only after messages is assigned, so a true result from isMessagesInit means the array is
	 * in place.
	 */
	private static boolean init = false;
	private static String[] messages;
	
	public static class Action{
		public static final int ALL = 0;
		public static final int CONTINIUE = 1;
		public static final int RANDOM = 2;
	}
	
	
	public static void initMessages(Context context){
		if (!init){
			// Called on ProgressThread's background thread while the progress dialog is showing.
			messages = context.getResources().getStringArray(R.array.messages);
			init = true;
		}
	}
	
	public static String[] getMessages(Context context, int mode){
		if (mode == MODE.VIEW)
			return messages;
		else{
			// The favorites list keeps resource order, with each message included only if its
			// stored flag is set.
			int size = messages.length;
			ArrayList<String> favorites = new ArrayList<String>();
			SettingsService service = SettingsService.getInstance(context);
			for (int i = 0; i < size; i++)
				if (service.isMessageFavorite(messages[i].hashCode()))
					favorites.add(messages[i]);
			// The placeholder keeps the array non-empty, so FrameActivity always has at least
			// index 0 to show.
			if (favorites.size() == 0)
				favorites.add("No items");
			return favorites.toArray(new String[favorites.size()]);
		}
	}
	
	public static boolean isMessagesInit(){
		return init;
	}
	
	public static class MODE{
		public static final int VIEW = 0;
		public static final int FAVORITES = 1;
	}
	
}
