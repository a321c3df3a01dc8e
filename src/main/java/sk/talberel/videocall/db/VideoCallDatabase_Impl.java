/*
 * Concrete Room database that supplies the open delegate, the chain of automatic migrations, the
 * list of watched tables and the clear routine, and hands out the six DAOs. Each DAO is created on
 * first request through a Kotlin Lazy holder and then reused for the life of this database object.
 */
package sk.talberel.videocall.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import unnamed.CallHistoryDao;
import unnamed.ChatDao;
import unnamed.ContactDao;
import unnamed.DaoInitializer;
import unnamed.MessageDao;
import unnamed.OpenHelperDelegateImpl;
import unnamed.ScheduledCallContactDao;
import unnamed.ScheduledCallDao;
import unnamed._Migration;

public final class VideoCallDatabase_Impl extends VideoCallDatabase {
   /**
    * Each holder builds its DAO through DaoInitializer with this database and a distinct index
    * from 0 to 5. The value is created on the first getValue call, and that same object is
    * returned on every later call.
    */
   public final Lazy _callHistoryDao = LazyKt.lazy(new DaoInitializer(this, 0));
   public final Lazy _contactDao = LazyKt.lazy(new DaoInitializer(this, 1));
   public final Lazy _scheduledCallContactDao = LazyKt.lazy(new DaoInitializer(this, 2));
   public final Lazy _scheduledCallDao = LazyKt.lazy(new DaoInitializer(this, 3));
   public final Lazy _chatDao = LazyKt.lazy(new DaoInitializer(this, 4));
   public final Lazy _messageDao = LazyKt.lazy(new DaoInitializer(this, 5));

   @Override
   public final RoomOpenDelegate createOpenDelegate() {
      return new OpenHelperDelegateImpl(this);
   }

   @Override
   public final List createAutoMigrations(Map autoMigrationSpecs) {
      // The six steps chain the versions one at a time from 1 to 7, so a database at any version
      // from 1 to 6 is upgraded by running the consecutive steps. For example, a version-4 file
      // runs 4→5, then 5→6, then 6→7. Removing a step would break the upgrade path for every
      // version below it.
      List migrations = new ArrayList();
      migrations.add(new _Migration(1, 2, 10));
      migrations.add(new _Migration(2, 3, 11));
      migrations.add(new _Migration(3, 4, 12));
      migrations.add(new _Migration(4, 5, 13));
      migrations.add(new _Migration(5, 6, 14));
      migrations.add(new _Migration(6, 7, 15));
      return migrations;
   }

   @Override
   public final Set getRequiredAutoMigrationSpecClasses() {
      // The set is empty, meaning none of the automatic migrations needs a spec class.
      return new LinkedHashSet<>();
   }

   @Override
   public final LinkedHashMap getRequiredTypeConverterClasses() {
      // Every DAO maps to an empty list, which declares that no DAO needs a type converter.
      LinkedHashMap convertersMap = new LinkedHashMap();
      convertersMap.put(Reflection.getOrCreateKotlinClass(CallHistoryDao.class), EmptyList.INSTANCE);
      convertersMap.put(Reflection.getOrCreateKotlinClass(ContactDao.class), EmptyList.INSTANCE);
      convertersMap.put(Reflection.getOrCreateKotlinClass(ScheduledCallContactDao.class), EmptyList.INSTANCE);
      convertersMap.put(Reflection.getOrCreateKotlinClass(ScheduledCallDao.class), EmptyList.INSTANCE);
      convertersMap.put(Reflection.getOrCreateKotlinClass(ChatDao.class), EmptyList.INSTANCE);
      convertersMap.put(Reflection.getOrCreateKotlinClass(MessageDao.class), EmptyList.INSTANCE);
      return convertersMap;
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // The array names the six tables whose changes are tracked. clearAllTables lists the same
      // six, so a table added to one list belongs in the other as well.
      return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), new String[]{"call_history", "contact", "scheduled_call", "scheduled_call_contact", "chat", "message"});
   }

   @Override
   public final void clearAllTables() {
      // Empties all six tables in one call, naming them in the same order as the tracker's list.
      performClear(true, "call_history", "contact", "scheduled_call", "scheduled_call_contact", "chat", "message");
   }

   @Override
   public final CallHistoryDao getCallHistoryDao() {
      // The holder is typed Lazy, so its value is cast to the DAO interface.
      return (CallHistoryDao)this._callHistoryDao.getValue();
   }

   @Override
   public final ContactDao getContactDao() {
      return (ContactDao)this._contactDao.getValue();
   }

   @Override
   public final ScheduledCallDao getScheduledCallDao() {
      return (ScheduledCallDao)this._scheduledCallDao.getValue();
   }

   @Override
   public final ScheduledCallContactDao getScheduledCallContactDao() {
      return (ScheduledCallContactDao)this._scheduledCallContactDao.getValue();
   }

   @Override
   public final ChatDao getChatDao() {
      return (ChatDao)this._chatDao.getValue();
   }

   @Override
   public final MessageDao getMessageDao() {
      return (MessageDao)this._messageDao.getValue();
   }
}
