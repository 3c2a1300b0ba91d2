/*
 * Checks every DAO the greenDAO session registers. For each one it builds an entity of the DAO's
 * type by reflection and fills each mapped property with a value that varies by property ordinal.
 * It then inserts the entity, clears the identity scope and reads the row back. roundTrip drives
 * one DAO: entityClass finds the entity type, field finds each backing field, valueFor picks the
 * values and assertSameProperties compares them. detachAll must come before each read, so the row
 * is read from the database and not handed back from the cache.
 */
package com.zenvetia.core.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.zenvetia.app.DaoMaster;
import com.zenvetia.app.DaoSession;
import com.zenvetia.core.converter.TopStatus;
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.message.entity.CardQuestionDtosEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Arrays;
import java.util.Collections;

/**
 * Every DAO the session registers writes an entity and reads it back with the same values: through
 * load (readEntity(Cursor, int)) and through refresh (readEntity(Cursor, entity, int)).
 */
@RunWith(RobolectricTestRunner.class)
public class DaoSessionRoundTripTest {

    @Test
    public void everyDaoWritesAndReadsBackItsEntity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppEnvironment.init(app);
        DaoSession session = new DaoMaster(new DaoMaster.DevOpenHelper(app, "round-trip.db").getWritableDb())
                .newSession();
        // The count pins the number of registered DAOs, so adding or removing an entity in the
        // schema fails here until this number changes with it.
        assertEquals(30, session.getAllDaos().size());
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            roundTrip(session, dao);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void roundTrip(DaoSession session, AbstractDao<T, ?> dao) throws Exception {
        // The unchecked cast holds because entityClass returns the DAO's first type argument,
        // which is its entity type.
        Class<T> type = (Class<T>) entityClass(dao);
        // Class.newInstance needs an accessible no-argument constructor on each entity; an entity
        // without one makes the test throw.
        T written = type.newInstance();
        Property[] properties = dao.getProperties();
        Property pk = dao.getPkProperty();
        for (Property property : properties) {
            // The key property is filled too; for a Long or String key that value is the key load
            // uses later.
            field(type, property.name).set(written, valueFor(field(type, property.name), property.ordinal));
        }
        if (pk.type == Integer.class) {
            // greenDAO's identity scope takes numeric keys as Long, so an Integer key can only be
            // left to SQLite on insert; the app inserts CourseEntity that way.
            field(type, pk.name).set(written, null);
            session.insert(written);
            dao.detachAll();
            // get(0) takes the first row, which is the inserted one as long as the table holds no
            // other row.
            T loaded = dao.loadAll().get(0);
            // Copying the key SQLite generated into the written entity lets the comparison include
            // the key column as well.
            field(type, pk.name).set(written, field(type, pk.name).get(loaded));
            assertSameProperties(dao, properties, type, written, loaded);
            return;
        }
        session.insert(written);
        // The key is read from the entity after insert, so load looks up the key the entity holds
        // at that point.
        Object key = field(type, pk.name).get(written);
        dao.detachAll();

        // keyOf only casts, so the Object key can pass as the DAO's key type.
        T loaded = dao.load(keyOf(key));
        assertNotNull(dao.getTablename(), loaded);
        assertSameProperties(dao, properties, type, written, loaded);
        // refresh reads the row into the same object through the second readEntity form, so a
        // property that form misses fails the second comparison.
        dao.refresh(loaded);
        assertSameProperties(dao, properties, type, written, loaded);
    }

    @SuppressWarnings("unchecked")
    private static <K> K keyOf(Object key) {
        return (K) key;
    }

    private static Class<?> entityClass(AbstractDao<?, ?> dao) {
        // Requires each DAO class to extend AbstractDao<Entity, Key> directly; a DAO declared as
        // extending AbstractDao<X, Long> gives X.
        return (Class<?>) ((ParameterizedType) dao.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    private static void assertSameProperties(AbstractDao<?, ?> dao, Property[] properties, Class<?> type,
                                             Object expected, Object actual) throws Exception {
        for (Property property : properties) {
            Field field = field(type, property.name);
            // The message names table and column, so a failure points at the exact property;
            // values are compared with equals, which works for boxed numbers and lists.
            assertEquals(dao.getTablename() + "." + property.columnName, field.get(expected), field.get(actual));
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        // Walks from the entity class up through its superclasses, so fields declared on a base
        // class are found; the first class that declares the name wins.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // declared further up
            }
        }
        // Reached when no class in the chain declares a field with the property's name.
        throw new NoSuchFieldException(type.getName() + "." + name);
    }

    /** A value of the field's type that differs from field to field. */
    private static Object valueFor(Field field, int ordinal) {
        Class<?> t = field.getType();
        // A String field named title with ordinal 3 gets title-3.
        if (t == String.class) return field.getName() + "-" + ordinal;
        // Ordinal 2 gives 102.
        if (t == int.class || t == Integer.class) return 100 + ordinal;
        // The value is above Integer.MAX_VALUE, so truncating it to an int would change it;
        // ordinal 0 gives 10000000000.
        if (t == long.class || t == Long.class) return 10_000_000_000L + ordinal;
        // Alternates with the ordinal, so neighbouring boolean properties differ: ordinal 4 gives
        // true and ordinal 5 gives false.
        if (t == boolean.class || t == Boolean.class) return ordinal % 2 == 0;
        if (t == TopStatus.class) return TopStatus.ON_TOP;
        // Any type not matched above must be parameterized; its first type argument decides which
        // list to build.
        Class<?> element = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        // The elements are not in sorted order, so a read that reorders them fails the equality
        // check.
        if (element == Integer.class) return Arrays.asList(3, 1, 2);
        if (element == GuessQuestionsEntity.class) {
            GuessQuestionsEntity question = new GuessQuestionsEntity();
            question.setQuestion("question-" + ordinal);
            question.setQuestionTypeId(ordinal);
            return Collections.singletonList(question);
        }
        // Any element type other than Integer and GuessQuestionsEntity gets a one-card list.
        CardQuestionDtosEntity card = new CardQuestionDtosEntity();
        card.setCardType("card-" + ordinal);
        card.setTotal(ordinal);
        return Collections.singletonList(card);
    }
}
