package com.garlerio.core.repository.database;

import android.app.Application;

import d3.u_2;

import app.presets.RoomFactory;

import fe.w_2;

import j3.i_2;

import re.l_2;

/**
 * Its package-private constructor limits creation to this package, where Companion.createCallback
 * builds it.
 */
public final class SmartHomeDatabaseCallback extends u_2.b_2 {

    private final Application application;

    SmartHomeDatabaseCallback(Application application) {
        this.application = application;
    }

    @Override
    public void a(i_2 db) {
        super.a(db);
        // a schedules seeding directly. b reaches the same seeding through initialize, which first
        // calls f().
        SmartHomeDatabase.Companion.launchInit(SmartHomeDatabase.Companion, this.application);
    }

    @Override
    public void b(i_2 db) {
        super.b(db);
        // Runs initializeDatabase in the background and ignores both completion and errors.
        cd.b_2 completable = cd.b_2.o(() -> initializeDatabase(application)).x(ae.a_2.d());
        fd.a_2 onComplete = () -> noOp();
        l_2 onError = NoopInitThrowable.INSTANCE;
        completable.v(onComplete, error -> dispatchInitError(onError, error));
    }

    @Override
    public void c(i_2 db) {
        // Inserts the no-floor entry, discards the returned Long and ignores errors.
        cd.u_2 single = cd.u_2.u(() -> seedDefaultRoom(application)).E(ae.a_2.d());
        l_2 onSuccess = NoopLongConsumer.INSTANCE;
        fd.d_2 successConsumer = value -> dispatchSuccess(onSuccess, value);
        l_2 onError = NoopFinalThrowable.INSTANCE;
        single.C(successConsumer, error -> dispatchError(onError, error));
    }

    private static final void noOp() {
    }

    private static final w_2 initializeDatabase(Application app) {
        SmartHomeDatabase.Companion.getDatabase(app).initialize(app);
        return w_2.a;
    }

    private static final void dispatchInitError(l_2 tmp0, Object p0) {
        tmp0.U(p0);
    }

    private static final Long seedDefaultRoom(Application app) {
        SmartHomeDatabase db = SmartHomeDatabase.Companion.getDatabase(app);
        return db.getFloorDao().insertFloor(RoomFactory.createNoFloor(app));
    }

    private static final void dispatchSuccess(l_2 tmp0, Object p0) {
        tmp0.U(p0);
    }

    private static final void dispatchError(l_2 tmp0, Object p0) {
        tmp0.U(p0);
    }
}
