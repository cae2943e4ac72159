/*
 * Stores three users through DatabaseContentProvider in setUp and reads them back with
 * UserRepository.getUserByWebId. Web id 12 is stored under two user types and web id 7 only as a
 * student. The tests show a lookup by web id and type, a null result when nothing matches, and
 * that a null type matches the web id under any type.
 */
package com.ss.schoolapp.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Context;

import com.ss.schoolapp.model.user.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {

    private Context context;

    /**
     * Every column is filled, and the password is "pw" plus the web id, which the tests later
     * check.
     */
    private void addUser(String webId, String userType, String name, String username) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("user_type", userType);
        values.put("role", "Student");
        values.put("image", "https://school.example/img/" + webId + ".png");
        values.put("user_name", username);
        values.put("password", "pw" + webId);
        values.put("web_id", webId);
        values.put("company_id", "3");
        context.getContentResolver().insert(ProviderContract.UsersUris.CONTENT_URI, values);
    }

    @Before
    public void setUp() {
        // The provider is registered before seeding, so each test starts from the same three rows.
        Robolectric.setupContentProvider(DatabaseContentProvider.class, ProviderContract.AUTHORITY);
        context = RuntimeEnvironment.getApplication();
        addUser("12", "mobile_parents", "Parent Twelve", "parent12");
        addUser("12", "mobile_students", "Student Twelve", "student12");
        addUser("7", "mobile_students", "Student Seven", "student7");
    }

    @Test
    public void findsTheStoredUserByWebIdAndType() {
        User user = UserRepository.getUserByWebId(context, "12", "mobile_students");
        assertEquals("Student Twelve", user.getName());
        assertEquals("student12", user.getUsername());
        assertEquals("pw12", user.getPassword());
        assertEquals("12", user.getWebId());
        assertEquals("3", user.getCompanyId());
        // Web id 7 exists only as a student, so asking for it as a parent returns null.
        assertNull(UserRepository.getUserByWebId(context, "7", "mobile_parents"));
        // An unknown web id returns null even when no type is given.
        assertNull(UserRepository.getUserByWebId(context, "99", null));
    }

    @Test
    public void withoutTypeMatchesTheWebIdInAnyType() {
        // Web id 7 has a single row, so the untyped lookup can only return that student.
        assertEquals("student7", UserRepository.getUserByWebId(context, "7", null).getUsername());
    }
}
