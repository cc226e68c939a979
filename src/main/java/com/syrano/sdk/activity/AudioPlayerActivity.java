/*
 * Plays one audio file with a play/pause button, a seek bar and labels for elapsed and total time;
 * the file's path and title come from intent extras or from saved state. onCreate builds the views
 * and a MediaPlayer, then prepares the player asynchronously. onPrepared seeks to the stored
 * offset, starts playback and launches a ticker that refreshes the labels every 100 ms and sets
 * the bar to a percentage. Dragging the bar stops the ticker, converts the percent back to
 * milliseconds, seeks and restarts the ticker. The position field carries the offset across pause,
 * resume, completion and recreation, and onDestroy releases the player and nulls it, which stops
 * the ticker from rescheduling itself.
 */
package com.syrano.sdk.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syrano.sdk.R;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class AudioPlayerActivity extends AppCompatActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {

    private static final String LOG_TAG = "AudioPlayerActivity";
    private Button play;
    private SeekBar bar;
    private TextView cTime, tTime;
    private MediaPlayer player;
    /**
     * Created along with the activity on the main thread, so posted tasks run on the main looper
     * and may touch views directly.
     */
    private Handler mHandler = new Handler();
    private String audioPath;
    private String audioTitle;


    /**
     * Playback offset in milliseconds, used by resumeAudio and onPrepared to seek before starting.
     * It is updated only on pause, after a seek-bar drag and at the end of the track, not while
     * playing.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.on_audioplayer);

        // A fresh launch starts at offset 0; a recreated activity takes the path, title and offset
        // from the bundle written by onSaveInstanceState.
        if (savedInstanceState == null) {
            audioPath = getIntent().getStringExtra("filePath");
            audioTitle = getIntent().getStringExtra("title");
            position = 0;
        } else {
            audioPath = savedInstanceState.getString("filePath");
            audioTitle = savedInstanceState.getString("title");
            position = savedInstanceState.getInt("position");
        }

        setLayout();

    }


    private void setLayout() {

        play = (Button) findViewById(R.id.play_button);
        bar = (SeekBar) findViewById(R.id.seekbar);
        cTime = (TextView) findViewById(R.id.currentTime);
        tTime = (TextView) findViewById(R.id.totalTime);

        // Each creation makes its own player, which is released only in onDestroy.
        player = new MediaPlayer();

        // These listeners must be registered before playAudio calls prepareAsync, or onPrepared
        // would never start playback.
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);

        // Shows 00:00 until the ticker first reads the real position.
        setCurrentTimeinView(0);
        ((TextView) findViewById(R.id.title)).setText(audioTitle);

        Log.d("AUDIO PATH", audioPath);
        bar.setOnSeekBarChangeListener(this);

        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isPlaying is false both when paused and after completion, so both cases resume
                // from position, which is 0 after completion.
                if (!player.isPlaying()) {
                    resumeAudio();
                } else {
                    pauseAudio();
                }
            }
        });

        playAudio();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
        savedInstanceState.putString("filePath", audioPath);
        savedInstanceState.putString("title", audioTitle);
        savedInstanceState.putInt("position", position);


    }

    private void playAudio() {
        try {

            // reset returns the player to the idle state, which setDataSource requires.
            player.reset();
            player.setDataSource(this, Uri.parse(audioPath));
            // Preparation is asynchronous, so playback starts in onPrepared. A failure here is
            // only logged, and the button keeps its play image.
            player.prepareAsync();
            // Shows the pause image at once, although sound starts only when onPrepared runs.
            play.setBackgroundResource(R.drawable.btn_pause);

        } catch (IllegalArgumentException e) {

            Log.e(LOG_TAG, "IllegalArgument " + e.getMessage());
            e.printStackTrace();
        } catch (SecurityException e) {

            Log.e(LOG_TAG, "Security " + e.getMessage());
            e.printStackTrace();

        } catch (IllegalStateException e) {

            Log.e(LOG_TAG, "IlegalState " + e.getMessage());
            e.printStackTrace();

        } catch (IOException e) {
            Log.e(LOG_TAG, e.getMessage());
            e.printStackTrace();

        }
    }

    private void resumeAudio() {

        // Seeking to the saved offset covers both a plain pause and a drag, where
        // onStopTrackingTouch stored the new offset.
        player.seekTo(position);
        player.start();
        play.setBackgroundResource(R.drawable.btn_pause);

    }

    private void pauseAudio() {

        player.pause();
        // Read after pausing so the stored offset matches where playback stopped.
        position = player.getCurrentPosition();
        play.setBackgroundResource(R.drawable.btn_play);

    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        bar.setProgress(0);
        // With a max of 100 the bar works in percent, which both getProgress and progressToTimer
        // assume.
        bar.setMax(100);
        // The first tick runs 100 ms later.
        updateProgressBar();
        // a recreated player goes on from the restored offset
        player.seekTo(position);
        player.start();

    }


    public void updateProgressBar() {
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            // After onDestroy the player is null, so the task stops reposting itself.
            if (player != null) {

                long totalDuration = player.getDuration();
                long currentDuration = player.getCurrentPosition();


                setCurrentTimeinView(currentDuration);
                setTotalTime(totalDuration);

                //Updating progress bar
                int progress = (int) (getProgress(currentDuration, totalDuration));
                bar.setProgress(progress);

                // Run again after 100 milliseconds
                mHandler.postDelayed(this, 100);
            }
        }
    };

    private void setTotalTime(long totalTime) {
        tTime.setText(formatTime(totalTime));
    }

    private void setCurrentTimeinView(long currentTime) {
        cTime.setText(formatTime(currentTime));
    }

    /**
     * Splits milliseconds into whole minutes and leftover seconds. For example, 125000 ms gives 2
     * min and 125 − 120 = 5 s, shown as "02:05"; minutes above 99 simply print wider.
     */
    private String formatTime(long milliseconds) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))
        );
    }


    /**
     * Both times are cut to whole seconds before dividing, so the bar moves in whole-second steps.
     * For example, 90500 of 180000 ms gives 90 / 180 × 100 = 50.
     */
    private long getProgress(long currentTime, long totalTime) {

        Double progress = 0.0;

        int currentSeconds = (int) (currentTime / 1000);
        int totalSeconds = (int) (totalTime / 1000);

        // For a duration under one second totalSeconds is 0; with currentSeconds also 0 the result
        // is NaN, which intValue turns into 0.
        progress = ((double) currentSeconds / totalSeconds) * 100;

        return progress.intValue();

    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        bar.setProgress(progress);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

        // Stops the ticker so it does not pull the thumb back while the user drags.
        mHandler.removeCallbacks(mUpdateTimeTask);

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Removing the ticker again keeps updateProgressBar below from starting a second chain of
        // ticks.
        mHandler.removeCallbacks(mUpdateTimeTask);
        int totalDuration = player.getDuration();
        int currentPosition = progressToTimer(seekBar.getProgress(), totalDuration);

        position = currentPosition;
        // forward or backward to certain seconds
        player.seekTo(currentPosition);

        // update timer progress again
        updateProgressBar();

    }

    /**
     * Works as the inverse of getProgress at whole-second precision. For example, progress 50 on a
     * 185400 ms track gives 185 s × 0.5 = 92.5, cut to 92 and returned as 92000 ms.
     */
    public int progressToTimer(int progress, int totalDuration) {
        int currentDuration;
        totalDuration = totalDuration / 1000;
        currentDuration = (int) (((double) progress / 100) * totalDuration);

        // return current duration in milliseconds
        return currentDuration * 1000;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        play.setBackgroundResource(R.drawable.btn_play);
        // The next press of the button then starts from the beginning.
        position = 0;

    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Stores the current offset when the activity leaves the foreground; the user must
            // press play to continue.
            pauseAudio();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            // Nulling the field ends the ticker loop, whose next run checks for null.
            player = null;

        }
    }
}
