/*
 * Room callback that seeds data when the database is created, recreated or opened, doing the
 * database work off the calling thread. onCreate starts the full seeding through launchInit.
 * onDestructiveMigration runs initialize on an io thread, which clears all tables and then starts
 * the same seeding. onOpen inserts the no-floor entry each time the database opens. The results
 * and errors of every subscription here go to no-op functions.
 */
package com.garlerio.core.repository.database;

import android.app.Application;

import androidx.room.RoomDatabase;

import app.presets.RoomFactory;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class SmartHomeDatabaseCallback extends RoomDatabase.Callback {

    private final Application application;

    SmartHomeDatabaseCallback(Application application) {
        this.application = application;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        super.onCreate(db);
        // onCreate schedules seeding directly. onDestructiveMigration reaches the same seeding
        // through initialize, which first calls clearAllTables().
        SmartHomeDatabase.Companion.launchInit(SmartHomeDatabase.Companion, this.application);
    }

    @Override
    public void onDestructiveMigration(SupportSQLiteDatabase db) {
        super.onDestructiveMigration(db);
        // initialize goes through getDatabase and clearAllTables, so it runs on an io thread
        // instead of inside the callback itself.
        io.reactivex.rxjava3.core.Completable completable = io.reactivex.rxjava3.core.Completable.fromAction(() -> initializeDatabase(application)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        io.reactivex.rxjava3.functions.Action onComplete = () -> noOp();
        Function1 onError = NoopInitThrowable.INSTANCE;
        completable.subscribe(onComplete, error -> dispatchInitError(onError, error));
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Runs on every open, including the first one right after onCreate. On a fresh database
        // both this and seedDefaults insert RoomFactory.createNoFloor, on separate io threads with
        // no order between them.
        io.reactivex.rxjava3.core.Single single = io.reactivex.rxjava3.core.Single.fromCallable(() -> seedDefaultRoom(application)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Function1 onSuccess = NoopLongConsumer.INSTANCE;
        io.reactivex.rxjava3.functions.Consumer successConsumer = value -> dispatchSuccess(onSuccess, value);
        Function1 onError = NoopFinalThrowable.INSTANCE;
        single.subscribe(successConsumer, error -> dispatchError(onError, error));
    }

    private static final void noOp() {
    }

    private static final Unit initializeDatabase(Application app) {
        SmartHomeDatabase.Companion.getDatabase(app).initialize(app);
        return Unit.INSTANCE;
    }

    private static final void dispatchInitError(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final Long seedDefaultRoom(Application app) {
        SmartHomeDatabase db = SmartHomeDatabase.Companion.getDatabase(app);
        // Returns the Long that insertFloor gives back; the success handler ignores it.
        return db.getFloorDao().insertFloor(RoomFactory.createNoFloor(app));
    }

    private static final void dispatchSuccess(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void dispatchError(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }
}
