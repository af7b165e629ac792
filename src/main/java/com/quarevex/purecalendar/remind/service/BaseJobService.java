package com.quarevex.purecalendar.remind.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * 提醒服务基类（API 21 起）：由 startService 和闹钟的 PendingIntent 启动，工作在 onStartCommand 中完成，
 * 不承接 JobScheduler 的任务。
 */
public abstract class BaseJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
