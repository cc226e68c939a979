/*
 * Shows a full-screen splash picture for a given number of seconds, then opens the next screen.
 * The delay, the screen type and an update link come from the intent extras. An animation that
 * does not move anything is used as the timer. When it ends, or when the user taps the picture,
 * startActivity either opens the update link for a blocked app or goes to the navigation drawer
 * screen. If the picture file is missing or cannot be read, the next screen is opened at once.
 */
package fr.pelvitor.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.tools.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;

/**
 * Affiche le second chargement un nombre de secondes defini en parametre
 */
public class SecondLoadActivity extends Activity {

	/**
	 * The splash duration, in seconds, as read from the "delay" extra.
	 */
	int delay;
	ImageView img;
	String pictureName;
	String type = "";
	String updateLink;
	/**
	 * Set to 1 once the user taps, so the timer's end does not open the next screen a second time.
	 */
	int tap = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Bundle extras = this.getIntent().getExtras();
		
		// With no extras, getExtras returns null and getInt throws, so this catch applies the
		// defaults: 2 seconds, the second-load type and an empty link.
		try{
			delay = extras.getInt("delay");
			type = extras.getString("type");
			updateLink = extras.getString("updateLink");
		}catch (Exception e){
			delay = 2;
			type = FirstLoadActivity.SECOND_LOAD;
			updateLink = "";
		}
		
		
		this.setContentView(R.layout.activity_firstload);
		img = (ImageView) findViewById(R.id.iv_firstload);

		// A separate picture is used for each orientation. Both are read from Utils.folder.
		if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
			pictureName = "secondloadP.jpg"; 
		}else{
			pictureName = "secondloadL.jpg";
		}
		Animation timer;

		timer = AnimationUtils.loadAnimation(this,R.anim.no_anim);

		
		// The delay is in seconds and the duration is in milliseconds. For example, a delay of 3
		// gives 3000 ms.
		timer.setDuration(1000L * delay);
		timer.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// A blocked app never moves on when the timer ends. Only a tap opens its update
				// link.
				if(tap == 0 && !FirstLoadActivity.BLOCKED_APP.equals(type))
					startActivity();
				
			}
		});
		
		File file = new File(Utils.folder,pictureName);
		Bitmap bitmap=null;
		if(file.isFile()){    //If the picture exists we show it else we go directly to the next screen
			
		    try {
				InputStream in = file.toURI().toURL().openStream();
				bitmap = BitmapFactory.decodeStream(in);
				in.close();
			} catch (MalformedURLException e) {
				this.startActivity();
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				this.startActivity();
			}
		}else{
			this.startActivity();
		}
		// When no picture was read, bitmap is still null here. The view is left empty and the
		// timer still runs.
		img.setImageBitmap(bitmap);
		img.startAnimation(timer);
		
		img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				tap = 1;
				startActivity();
			}
		});
	}
	
	/**
	 * For a blocked app, the update link opens in a viewer and this activity stays open. Otherwise
	 * the drawer screen opens with doMajInPushBD set to true, and this activity finishes.
	 */
	public void startActivity(){
		if(FirstLoadActivity.BLOCKED_APP.equals(type)){
			Intent goMarket = new Intent(Intent.ACTION_VIEW);
			goMarket.setData(Uri.parse(updateLink));
			this.startActivity(goMarket);
		}else{
			Bundle extras = new Bundle();
			extras.putBoolean("doMajInPushBD", true);
			final Intent intent = new Intent(this, NavigationDrawerActivity.class);
			// CLEAR_TOP removes any activities above an existing NavigationDrawerActivity, so that
			// instance is reused instead of stacking a new one.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtras(extras);
			this.startActivity(intent);
			this.finish();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The bitmap is recycled on destroy, as a blocked app's screen shows it again when the
		// user comes back; img is set to null so that recycleBitmap does nothing on later calls.
		recycleBitmap();
		img = null;
	}
	/**
	 * Frees the shown bitmap's memory. This assumes the ImageView's drawable is a BitmapDrawable,
	 * and it skips a missing drawable, a null bitmap or one already recycled.
	 */
	public void recycleBitmap(){
		if(img != null){
			Drawable draw = img.getDrawable();
			if(draw != null){
				if(((BitmapDrawable) draw).getBitmap() != null){
					if(!((BitmapDrawable) draw).getBitmap().isRecycled()){
						((BitmapDrawable) draw).getBitmap().recycle();
					}
				}
			}
		}
	}
}
