package ru.dalsanix.khd.app;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The user's steps of the README start, for the tests that go through the screens as a user does: a short settle, no preferences left from another test. */
public abstract class UserSteps {
    final Start start = new Start();

    @Before
    public void setUp() {
        System.setProperty("settle", "1000");
        RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit().clear().commit();
    }

    @After
    public void tearDown() {
        System.clearProperty("settle");
    }

    void steps(String steps) throws Exception {
        for (String step : steps.split(";")) {
            start.user(step);
        }
    }

    boolean shows(String text) {
        return Start.contains(start.front().getWindow().getDecorView(), text);
    }
}
