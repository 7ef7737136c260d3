package com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class WorldClockDatabase_Impl : WorldClockDatabase() {
  private val _worldTimeZoneDao: Lazy<WorldTimeZoneDao> = lazy {
    WorldTimeZoneDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "64bc66675a0846c4d05f12e534ccf971", "4e069f4008662f7108fcd5a874924f79") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `world_time_zones` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeZoneName` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64bc66675a0846c4d05f12e534ccf971')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `world_time_zones`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsWorldTimeZones: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorldTimeZones.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWorldTimeZones.put("timeZoneName", TableInfo.Column("timeZoneName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorldTimeZones: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWorldTimeZones: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWorldTimeZones: TableInfo = TableInfo("world_time_zones", _columnsWorldTimeZones,
            _foreignKeysWorldTimeZones, _indicesWorldTimeZones)
        val _existingWorldTimeZones: TableInfo = TableInfo.read(connection, "world_time_zones")
        if (!_infoWorldTimeZones.equals(_existingWorldTimeZones)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |world_time_zones(com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database.WorldTimeZone).
              | Expected:
              |${_infoWorldTimeZones}
              | Found:
              |${_existingWorldTimeZones}
              """.trimMargin())
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "world_time_zones")
  }

  public override fun clearAllTables() {
    super.performClear(false, "world_time_zones")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(WorldTimeZoneDao::class, WorldTimeZoneDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getWorldTimeZoneDao(): WorldTimeZoneDao = _worldTimeZoneDao.value
}
