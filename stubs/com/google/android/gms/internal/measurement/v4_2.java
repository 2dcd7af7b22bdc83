/*
 * Stand-in for a class R8 merged from library pieces (not served), by kind: a file reference
 * (z = directory, A = name) for the Flurry file helpers, and kind 26, Crashlytics' continuation
 * once its settings are there: each unsent report of the controller goes to its sender
 * (BackgroundTask kind 5) on the controller's worker.
 */
package com.google.android.gms.internal.measurement;

import analytics.frame.TypedHolder;

import app.measurement.BackgroundTask;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import crashreports.ReportController;

import filestore.StoreDirectories;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import reporting.ReportPayload;

public final class v4_2 implements SuccessContinuation {
    public final Object z;
    public final Object A;
    public final int kind;

    public v4_2(Object z, Object A, int kind) {
        this.z = z;
        this.A = A;
        this.kind = kind;
    }

    @Override
    public Task then(Object settings) {
        ReportController controller = (ReportController) ((TypedHolder) ((BackgroundTask) z).owner).extra;
        List<Task<?>> sent = new ArrayList<>();
        List reports = new ArrayList(StoreDirectories.safeList(controller.reportManager.store.dirs.priorityReportsDir.listFiles()));
        reports.addAll(StoreDirectories.safeList(controller.reportManager.store.dirs.reportsDir.listFiles()));
        for (Object report : reports) {
            sent.add(controller.workers.submit(new BackgroundTask(controller.reportManager.sender, 5, new ReportPayload((File) report))));
        }
        return Tasks.whenAll(sent);
    }
}
