package com.garlerio.core.repository.database;

import android.app.Application;

import com.garlerio.core.data.RoomPresentationType;

import d3.t_2;
import d3.u_2;

import app.db.dao.DeviceDao;
import app.db.dao.FloorDao;
import app.db.dao.GroupSubDeviceDao;
import app.db.dao.PresetDao;
import app.db.dao.RoomDao;

import app.presets.PresetCatalog;
import app.presets.RoomFactory;
import app.presets.RoomType;

import fe.w_2;

import j3.i_2;

import re.l_2;

/**
 * Process-wide singleton reached through Companion.getDatabase. Seeding runs in the background,
 * and its results and errors are discarded.
 */
public abstract class SmartHomeDatabase extends u_2 {
    private static SmartHomeDatabase instance;

    /**
     * Calls f() before scheduling seeding through launchInit.
     */
    public final void initialize(Application app) {
        f();
        SmartHomeDatabase.Companion.launchInit(SmartHomeDatabase.Companion, app);
    }

    public static final SmartHomeDatabase getInstance() {
        return instance;
    }

    public static final e3.a_2 getMigration() {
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
    private static final e3.a_2 migration11To20 = new e3.a_2(11, 20) {
        @Override
        public void a(i_2 database) {
            database.u("ALTER TABLE DBPreset ADD COLUMN isColorMapped INTEGER");
            database.u("ALTER TABLE DBDeviceTable ADD COLUMN sortIndex INTEGER NOT NULL DEFAULT 0");
            database.u("ALTER TABLE DBDeviceTable ADD COLUMN favoriteAppearanceId TEXT");
            database.u("ALTER TABLE DBDeviceTable ADD COLUMN isColorMapped INTEGER DEFAULT 1");
            // The rename must come first, since every later room statement targets DBRoomBase.
            database.u("ALTER TABLE DBRoom RENAME TO DBRoomBase");
            database.u("ALTER TABLE DBRoomBase ADD COLUMN globalSortIndex INTEGER NOT NULL DEFAULT 0");
            database.u("ALTER TABLE DBRoomBase ADD COLUMN floorSortIndex INTEGER NOT NULL DEFAULT 0");
            database.u("ALTER TABLE DBRoomBase ADD COLUMN floorId INTEGER NOT NULL DEFAULT 1");
            database.u("ALTER TABLE DBRoomBase ADD COLUMN presentationTypeIndex INTEGER NOT NULL DEFAULT 1");
            database.u("ALTER TABLE DBRoomBase ADD COLUMN defaultPicture TEXT NOT NULL DEFAULT ''");
            database.u("ALTER TABLE DBRoomBase ADD COLUMN pictureLocation TEXT NOT NULL DEFAULT ''");
            // AUTOINCREMENT numbers copied rooms from 1, so sortId - 2 gives the first room -1,
            // the second 0 and the third 1.
            database.u("CREATE TABLE tempTable (sortId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, id INTEGER)");
            database.u("INSERT INTO tempTable (id) SELECT id FROM DBRoomBase");
            database.u("UPDATE DBRoomBase SET globalSortIndex = (SELECT sortId from tempTable WHERE DBRoomBase.id = tempTable.id) - 2");
            database.u("DROP TABLE tempTable");
            // Only rooms whose defaultKey matches a RoomType name get the small presentation and
            // the template pictures. Others keep the defaults 1 and ''. The ordinal is what gets
            // stored, so reordering RoomPresentationType changes what stored rows mean.
            for (RoomType roomType : RoomType.values()) {
                database.u("UPDATE DBRoomBase SET presentationTypeIndex = " + RoomPresentationType.TYPE_SMALL.ordinal()
                        + " WHERE defaultKey = '" + roomType.name() + "'");
                database.u("UPDATE DBRoomBase SET defaultPicture = '" + roomType.getPictureName() + "' WHERE defaultKey = '"
                        + roomType.name() + "'");
                database.u("UPDATE DBRoomBase SET pictureLocation = 'TEMPLATE_" + roomType.getPictureName()
                        + "' WHERE defaultKey = '" + roomType.name() + "'");
            }
            // DBFloor starts with only id. The other columns are added with their defaults.
            database.u("CREATE TABLE DBFloor (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT) ");
            database.u("ALTER TABLE DBFloor ADD COLUMN name TEXT NOT NULL DEFAULT ''");
            database.u("ALTER TABLE DBFloor ADD COLUMN deletable INTEGER NOT NULL DEFAULT 1");
            database.u("ALTER TABLE DBFloor ADD COLUMN sortIndex INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final class Companion {
        private Companion() {
        }

        private final u_2.b_2 createCallback(Application app) {
            return new SmartHomeDatabaseCallback(app);
        }

        /**
         * Called only from getDatabase, inside the lock.
         */
        private final SmartHomeDatabase createDatabase(Application app) {
            return (SmartHomeDatabase) t_2.a(app, SmartHomeDatabase.class, "smart_home_database")
                    .b(SmartHomeDatabase.getMigration()).e().a(createCallback(app)).d();
        }

        private final void scheduleInit(Application app) {
            // Success and failure both go to no-op consumers, so an error in seedDefaults leaves
            // no trace.
            cd.u_2 single = cd.u_2.u(() -> seedDefaults(app)).E(ae.a_2.d());
            l_2 onSuccess = NoopUnitConsumer.INSTANCE;
            fd.d_2 successConsumer = value -> dispatchNext(onSuccess, value);
            l_2 onError = NoopThrowableConsumer.INSTANCE;
            single.C(successConsumer, error -> dispatchError(onError, error));
        }

        public final SmartHomeDatabase getDatabase(Application app) {
            SmartHomeDatabase database = SmartHomeDatabase.getInstance();
            if (database == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two databases.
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
         * Inserts the no-floor entry, then calls deletePresets with the catalog presets, then
         * inserts the default rooms.
         */
        private static final w_2 seedDefaults(Application app) {
            SmartHomeDatabase db = SmartHomeDatabase.Companion.getDatabase(app);
            db.getFloorDao().insertFloor(RoomFactory.createNoFloor(app));
            db.getPresetDao().deletePresets(PresetCatalog.INSTANCE.buildDbPresets(app));
            db.getRoomDao().insertRooms(RoomFactory.createRooms(app));
            return w_2.a;
        }

        /**
         * Forwards to U and ignores what it returns.
         */
        private static final void dispatchNext(l_2 tmp0, Object p0) {
            tmp0.U(p0);
        }

        private static final void dispatchError(l_2 tmp0, Object p0) {
            tmp0.U(p0);
        }
    }
}
