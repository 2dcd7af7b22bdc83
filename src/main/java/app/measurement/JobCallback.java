/*
 * Declares handlers for a job's start, an incoming Intent, and a job stop taking an int.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

/**
 * Callbacks from the host service.
 */
public interface JobCallback {

    void onStartJob(JobParameters jobParameters);

    void handleIntent(Intent intent);

    boolean onStopJob(int i);
}
