/*
 * Tests DatabaseContentProvider through a ContentResolver, using the URIs and query parameters
 * from ProviderContract. The tests cover users, icons, attendance, marks and message contacts,
 * plus the CommonUris query that returns the latest updated_at of a table. The provider is
 * registered again before each test. values, count and first are helpers that build inserts and
 * read results, and count and first close every cursor they touch.
 */
package com.ss.schoolapp.database;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseContentProviderTest {

    /**
     * The application's resolver, which reaches the provider registered under
     * ProviderContract.AUTHORITY.
     */
    private ContentResolver resolver;

    @Before
    public void setUp() {
        // Registering before each test makes the resolver reach a provider built for that test.
        Robolectric.setupContentProvider(DatabaseContentProvider.class, ProviderContract.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private static ContentValues values(Object... pairs) {
        ContentValues values = new ContentValues();
        // The pairs must alternate column name and value; an odd count throws
        // ArrayIndexOutOfBoundsException. Every value is stored as text, so 12 becomes "12".
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return values;
    }

    private int count(Uri uri) {
        Cursor cursor = resolver.query(uri, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    private String first(Cursor cursor, String column) {
        // The moveToFirst result is ignored, so an empty cursor makes getString throw; a missing
        // column throws from getColumnIndexOrThrow.
        cursor.moveToFirst();
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        cursor.close();
        return value;
    }

    @Test
    public void loginStoresUpdatesAndLogoutDeletesAUser() {
        // The item URI carries user_type, so the same web id stored under two types is addressed
        // as two separate rows.
        Uri student = ProviderContract.UsersUris.buildItemUri("12").buildUpon().appendQueryParameter("user_type", "mobile_students").build();
        resolver.insert(ProviderContract.UsersUris.CONTENT_URI, values("web_id", 12, "user_type", "mobile_students", "name", "Asha"));
        resolver.insert(ProviderContract.UsersUris.CONTENT_URI, values("web_id", 12, "user_type", "mobile_parents", "name", "Ravi"));
        // Only the student row matches, even though both inserts used web id 12.
        assertEquals(1, count(student));

        // The update through the student URI leaves the parent row untouched, as the next lookup
        // shows.
        resolver.update(student, values("name", "Asha K"), null, null);
        assertEquals("Asha K", first(resolver.query(student, null, null, null, null), "name"));
        Uri parent = ProviderContract.UsersUris.buildItemUri("12").buildUpon().appendQueryParameter("user_type", "mobile_parents").build();
        assertEquals("Ravi", first(resolver.query(parent, null, null, null, null), "name"));

        // The delete reports one row, and the parent row remains in the table.
        assertEquals(1, resolver.delete(student, null, null));
        assertEquals(0, count(student));
        assertEquals(1, count(ProviderContract.UsersUris.CONTENT_URI));
    }

    @Test
    public void iconSeedKeepsServerStatusAndOnlyActiveIconsAreListed() {
        ContentValues[] seed = {values("icon_id", 1, "name", "Profile", "status", 0), values("icon_id", 2, "name", "Attendance", "status", 0)};
        // Both rows are inserted, but none is listed because the list shows only icons whose
        // status is not 0.
        assertEquals(2, resolver.bulkInsert(ProviderContract.IconsUris.CONTENT_URI, seed));
        assertEquals(0, count(ProviderContract.IconsUris.CONTENT_URI));

        // The update sets status 1 on icon 2, the way the server marks an icon active.
        resolver.update(ProviderContract.IconsUris.buildItemUri("2"), values("status", 1, "name", "Attendance"), null, null);
        // Seeding again rejects the known ids, so the status the server set stays.
        assertEquals(0, resolver.bulkInsert(ProviderContract.IconsUris.CONTENT_URI, seed));
        // Only the icon whose status was set to 1 is listed.
        assertEquals("Attendance", first(resolver.query(ProviderContract.IconsUris.CONTENT_URI, null, null, null, null), "name"));
    }

    @Test
    public void attendanceSyncUpdatesRowsAndReadsOneMonth() {
        // The item URI carries student id 5.
        Uri item = ProviderContract.AttendanceUris.buildItemUri("5");
        resolver.insert(item, values("server_id", 100, "student_id", 5, "date", "2024-03-15", "status", "A", "updated_at", "2024-03-15 09:00:00"));
        resolver.insert(item, values("server_id", 101, "student_id", 5, "date", "2024-04-02", "status", "P", "updated_at", "2024-04-02 09:00:00"));
        // The same server row again, changed on the server: it replaces the stored one.
        resolver.insert(item, values("server_id", 100, "student_id", 5, "date", "2024-03-15", "status", "L", "updated_at", "2024-04-03 10:00:00"));

        // The date parameter in month-year form selects that month's rows, here only server row
        // 100.
        Uri march = item.buildUpon().appendQueryParameter("date", "03-2024").build();
        assertEquals(1, count(march));
        assertEquals("L", first(resolver.query(march, null, null, null, null), "status"));

        // With tables=attendance the common query returns the newest updated_at in column 0; the
        // replaced row's time beats the April 2 row's.
        Uri latest = ProviderContract.CommonUris.buildItemUri("5").buildUpon().appendQueryParameter("tables", "attendance").build();
        Cursor cursor = resolver.query(latest, null, null, null, null);
        cursor.moveToFirst();
        assertEquals("2024-04-03 10:00:00", cursor.getString(0));
        cursor.close();
    }

    @Test
    public void marksAreReadPerSubjectAndExam() {
        resolver.bulkInsert(ProviderContract.MarksEntryUris.CONTENT_URI, new ContentValues[]{
                values("server_id", 1, "student_id", 5, "subject_name", "Maths", "exam_type", "Unit 1", "obtained_marks", 40, "date", "2024-01-10"),
                values("server_id", 2, "student_id", 5, "subject_name", "Science", "exam_type", "Unit 1", "obtained_marks", 35, "date", "2024-01-11")});
        resolver.insert(ProviderContract.MarksEntryUris.buildItemUri("5"),
                values("server_id", 3, "student_id", 5, "subject_name", "Maths", "exam_type", "Unit 2", "obtained_marks", 45, "date", "2024-02-10"));
        // Server row 1 is sent again with 42, and the count stays 3, so it replaced the earlier
        // row.
        resolver.insert(ProviderContract.MarksEntryUris.buildItemUri("5"),
                values("server_id", 1, "student_id", 5, "subject_name", "Maths", "exam_type", "Unit 1", "obtained_marks", 42, "date", "2024-01-10"));

        Uri student = ProviderContract.MarksEntryUris.buildItemUri("5");
        assertEquals(3, count(student));
        // Asking for unique values of subject_name gives Maths and Science.
        assertEquals(2, count(student.buildUpon().appendQueryParameter("unique_subject", "true").appendQueryParameter("column_name", "subject_name").build()));
        Uri maths = student.buildUpon().appendQueryParameter("subject_wise", "true").appendQueryParameter("subject", "Maths").build();
        // The first Maths row returned carries 45, the Unit 2 mark, ahead of the Unit 1 row.
        assertEquals("45", first(resolver.query(maths, null, null, null, null), "obtained_marks"));
        Uri unit1 = student.buildUpon().appendQueryParameter("exam_wise", "true").appendQueryParameter("exam_type", "Unit 1").build();
        // The Unit 1 rows are the replaced Maths row and the Science row.
        assertEquals(2, count(unit1));
    }

    @Test
    public void messageContactsSplitIntoStaffAndStudents() {
        ContentValues staff = values("name", "Teacher", "staff_id", 42, "updated_at", "2024-01-02");
        // Each contact has a null key of the other kind, which is how the staff and student
        // filters tell them apart.
        staff.putNull("student_id");
        ContentValues pupil = values("name", "Pupil", "student_id", 5, "updated_at", "2024-01-03");
        pupil.putNull("staff_id");
        assertEquals(2, resolver.bulkInsert(ProviderContract.MessageUsersUris.CONTENT_URI, new ContentValues[]{staff, pupil}));

        // The base query returns a count in column 0, not the contacts themselves.
        Cursor total = resolver.query(ProviderContract.MessageUsersUris.CONTENT_URI, null, null, null, null);
        total.moveToFirst();
        assertEquals(2, total.getInt(0));
        total.close();
        Uri staffOnly = ProviderContract.MessageUsersUris.CONTENT_URI.buildUpon().appendQueryParameter("is_staff", "true").build();
        assertEquals("Teacher", first(resolver.query(staffOnly, null, null, null, null), "name"));

        // A contact stored again by its key column replaces the old row.
        Uri item = ProviderContract.MessageUsersUris.buildItemUri("5").buildUpon().appendQueryParameter("column_name", "student_id").build();
        // The column_name parameter names the key column, so the existing row with student_id 5 is
        // replaced.
        resolver.insert(item, values("name", "Pupil Renamed", "student_id", 5, "updated_at", "2024-01-04"));
        Uri students = ProviderContract.MessageUsersUris.CONTENT_URI.buildUpon().appendQueryParameter("is_student", "true").build();
        assertEquals("Pupil Renamed", first(resolver.query(students, null, null, null, null), "name"));

        // The newest updated_at across message_users now comes from the renamed contact.
        Cursor latest = resolver.query(ProviderContract.CommonUris.CONTENT_URI.buildUpon().appendQueryParameter("tables", "message_users").build(), null, null, null, null);
        latest.moveToFirst();
        assertEquals("2024-01-04", latest.getString(0));
        latest.close();
    }
}
