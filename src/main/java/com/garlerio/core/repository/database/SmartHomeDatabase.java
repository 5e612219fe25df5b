/*
 * Room database exposing five DAOs, kept as one lazily built process-wide instance. getDatabase
 * builds it with the version 11 to 20 migration, destructive fallback and
 * SmartHomeDatabaseCallback. That callback then starts seeding of a floor, presets and rooms on an
 * io thread. scheduleInit records the running seeding in the seeding field, so awaitSeeding can
 * block until it ends. initialize empties every table before starting the seeding again.
 */
package com.garlerio.core.repository.database;

import android.app.Application;

import com.garlerio.core.data.RoomPresentationType;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.db.dao.DeviceDao;
import app.db.dao.FloorDao;
import app.db.dao.GroupSubDeviceDao;
import app.db.dao.PresetDao;
import app.db.dao.RoomDao;

import app.presets.PresetCatalog;
import app.presets.RoomFactory;
import app.presets.RoomType;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public abstract class SmartHomeDatabase extends RoomDatabase {
    /**
     * getDatabase reads this without a lock first and writes it under the Companion monitor. Being
     * volatile lets that unlocked read see a fully published instance.
     */
    private static volatile SmartHomeDatabase instance;
    /** The seeding launchInit started last: a stored device names a seeded room. */
    private static volatile io.reactivex.rxjava3.core.Completable seeding = io.reactivex.rxjava3.core.Completable.complete();

    /**
     * Opens the database, where a new one starts its seeding, and waits until the seeding has
     * ended (at once when none runs), so that what is stored next finds the seeded rooms.
     */
    public final void awaitSeeding() {
        // Asking for the writable database makes Room open it. For a new database this runs the
        // callback's onCreate, which assigns seeding before the await below.
        getOpenHelper().getWritableDatabase();
        // blockingAwait blocks the calling thread. Because seeding carries onErrorComplete, a
        // failed seeding ends the wait without throwing.
        seeding.blockingAwait();
    }

    /**
     * Calls clearAllTables() before scheduling seeding through launchInit.
     */
    public final void initialize(Application app) {
        // Empties every table first, so the default rows seeded next go into an empty database.
        clearAllTables();
        SmartHomeDatabase.Companion.launchInit(SmartHomeDatabase.Companion, app);
    }

    public static final SmartHomeDatabase getInstance() {
        return instance;
    }

    public static final androidx.room.migration.Migration getMigration() {
        return migration11To20;
    }

    public static final void setInstance(SmartHomeDatabase instance) {
        SmartHomeDatabase.instance = instance;
    }

    public abstract GroupSubDeviceDao getGroupSubDeviceDao();

    public abstract FloorDao getFloorDao();

    public abstract DeviceDao getDeviceDao();

    public abstract PresetDao getPresetDao();

    public abstract RoomDao getRoomDao();

    public static final Companion Companion = new Companion();

    // Schema migration from version 11 to 20
    private static final androidx.room.migration.Migration migration11To20 = new androidx.room.migration.Migration(11, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE DBPreset ADD COLUMN isColorMapped INTEGER");
            database.execSQL("ALTER TABLE DBDeviceTable ADD COLUMN sortIndex INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE DBDeviceTable ADD COLUMN favoriteAppearanceId TEXT");
            database.execSQL("ALTER TABLE DBDeviceTable ADD COLUMN isColorMapped INTEGER DEFAULT 1");
            // The room table is renamed, and then the floor, ordering and picture columns are
            // added. Each NOT NULL column has a DEFAULT so that existing rows get a value.
            database.execSQL("ALTER TABLE DBRoom RENAME TO DBRoomBase");
            database.execSQL("ALTER TABLE DBRoomBase ADD COLUMN globalSortIndex INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE DBRoomBase ADD COLUMN floorSortIndex INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE DBRoomBase ADD COLUMN floorId INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE DBRoomBase ADD COLUMN presentationTypeIndex INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE DBRoomBase ADD COLUMN defaultPicture TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE DBRoomBase ADD COLUMN pictureLocation TEXT NOT NULL DEFAULT ''");
            // Numbers the rooms by row order to give a global sort index. The temp table assigns
            // sortId 1, 2, 3 to ids in the order the SELECT yields them, and subtracting 2 turns
            // three rooms into -1, 0 and 1.
            database.execSQL("CREATE TABLE tempTable (sortId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, id INTEGER)");
            database.execSQL("INSERT INTO tempTable (id) SELECT id FROM DBRoomBase");
            database.execSQL("UPDATE DBRoomBase SET globalSortIndex = (SELECT sortId from tempTable WHERE DBRoomBase.id = tempTable.id) - 2");
            database.execSQL("DROP TABLE tempTable");
            // For each RoomType, rooms whose defaultKey equals the enum name get the small
            // presentation type, a default picture equal to the type's key and a picture location
            // of TEMPLATE_ plus that key.
            for (RoomType roomType : RoomType.values()) {
                database.execSQL("UPDATE DBRoomBase SET presentationTypeIndex = " + RoomPresentationType.TYPE_SMALL.ordinal()
                        + " WHERE defaultKey = '" + roomType.name() + "'");
                database.execSQL("UPDATE DBRoomBase SET defaultPicture = '" + roomType.getKey() + "' WHERE defaultKey = '"
                        + roomType.name() + "'");
                database.execSQL("UPDATE DBRoomBase SET pictureLocation = 'TEMPLATE_" + roomType.getKey()
                        + "' WHERE defaultKey = '" + roomType.name() + "'");
            }
            // The floor table is created with only its auto-increment key, and the name, deletable
            // and sortIndex columns are then added with defaults.
            database.execSQL("CREATE TABLE DBFloor (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT) ");
            database.execSQL("ALTER TABLE DBFloor ADD COLUMN name TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE DBFloor ADD COLUMN deletable INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE DBFloor ADD COLUMN sortIndex INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final class Companion {
        private Companion() {
        }

        private final RoomDatabase.Callback createCallback(Application app) {
            return new SmartHomeDatabaseCallback(app);
        }

        private final SmartHomeDatabase createDatabase(Application app) {
            // The explicit migration handles the 11 to 20 step. When Room finds no migration path
            // for the stored version, fallbackToDestructiveMigration drops and recreates the
            // tables, which fires the callback's onDestructiveMigration.
            return (SmartHomeDatabase) Room.databaseBuilder(app, SmartHomeDatabase.class, "smart_home_database")
                    .addMigrations(SmartHomeDatabase.getMigration()).fallbackToDestructiveMigration().addCallback(createCallback(app)).build();
        }

        private final void scheduleInit(Application app) {
            // cache() makes seedDefaults run at most once however many observers subscribe. The
            // subscription below and any later awaitSeeding call therefore share one run on an io
            // thread.
            io.reactivex.rxjava3.core.Single single = io.reactivex.rxjava3.core.Single.fromCallable(() -> seedDefaults(app)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).cache();
            // seeding is assigned before the subscribe below starts the work, so an awaitSeeding
            // caller waits for this run. onErrorComplete turns a failure into plain completion.
            seeding = single.ignoreElement().onErrorComplete();
            Function1 onSuccess = NoopUnitConsumer.INSTANCE;
            io.reactivex.rxjava3.functions.Consumer successConsumer = value -> dispatchNext(onSuccess, value);
            Function1 onError = NoopThrowableConsumer.INSTANCE;
            // This subscription starts seedDefaults, and both its result and any error go to the
            // no-op functions.
            single.subscribe(successConsumer, error -> dispatchError(onError, error));
        }

        public final SmartHomeDatabase getDatabase(Application app) {
            SmartHomeDatabase database = SmartHomeDatabase.getInstance();
            // Double-checked locking: the check outside the lock skips locking once the database
            // is built. The check inside the lock stops two threads that both saw null from
            // building two databases.
            if (database == null) {
                synchronized (this) {
                    database = SmartHomeDatabase.getInstance();
                    if (database == null) {
                        database = SmartHomeDatabase.Companion.createDatabase(app);
                        SmartHomeDatabase.setInstance(database);
                    }
                }
            }
            return database;
        }

        public static void launchInit(Companion companion, Application app) {
            companion.scheduleInit(app);
        }

        /**
         * Inserts the no-floor entry, then calls insertPresets with the catalog presets, then
         * inserts the default rooms.
         */
        private static final Unit seedDefaults(Application app) {
            // Runs on an io thread from scheduleInit. The floor is inserted before the presets and
            // rooms, so the rooms go in after it.
            SmartHomeDatabase db = SmartHomeDatabase.Companion.getDatabase(app);
            db.getFloorDao().insertFloor(RoomFactory.createNoFloor(app));
            db.getPresetDao().insertPresets(PresetCatalog.INSTANCE.buildDbPresets(app));
            db.getRoomDao().insertRooms(RoomFactory.createRooms(app));
            return Unit.INSTANCE;
        }

        /**
         * Forwards to invoke and ignores what it returns.
         */
        private static final void dispatchNext(Function1 tmp0, Object p0) {
            // Hands the seeding result, always Unit, to the no-op success function.
            tmp0.invoke(p0);
        }

        private static final void dispatchError(Function1 tmp0, Object p0) {
            // Hands a seeding error to the no-op error function, so a failure is swallowed and not
            // thrown.
            tmp0.invoke(p0);
        }
    }
}
