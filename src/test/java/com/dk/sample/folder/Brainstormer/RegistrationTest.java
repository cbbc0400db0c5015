package com.dk.sample.folder.Brainstormer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import samples.FlexibleSpaceWithImageWithViewPagerTabActivity;
import server.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private RegistrationServer server;
    private Registration form;
    private final List<Runnable> posts = new ArrayList<>();

    @Before
    public void openFromTheMainScreen() throws Exception {
        server = new RegistrationServer(0);
        ShadowPausedAsyncTask.overrideExecutor(posts::add);
        FlexibleSpaceWithImageWithViewPagerTabActivity main =
                Robolectric.setupActivity(FlexibleSpaceWithImageWithViewPagerTabActivity.class);
        PreferenceManager.getDefaultSharedPreferences(main).edit()
                .putString(Registration.SERVER_URL, server.url()).commit();
        shadowOf(main).clickMenuItem(R.id.action_register);
        form = Robolectric.buildActivity(Registration.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Fills the form, clicks Register and gives the dialog shown as "title: message". */
    private String register(String team, String leader, String mobile, String email, String institution) {
        click(team, leader, mobile, email, institution);
        answer();
        assertEquals(View.GONE, form.findViewById(R.id.login_progress).getVisibility());
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        return dialog.getTitle() + ": " + dialog.getMessage();
    }

    private void click(String team, String leader, String mobile, String email, String institution) {
        ((EditText) form.findViewById(R.id.team_name)).setText(team);
        ((EditText) form.findViewById(R.id.leader_name)).setText(leader);
        ((EditText) form.findViewById(R.id.mob_no)).setText(mobile);
        ((EditText) form.findViewById(R.id.email)).setText(email);
        ((EditText) form.findViewById(R.id.inst_type)).setText(institution);
        form.findViewById(R.id.register).performClick();
    }

    /** The post is sent, and answered, only after the form's first 3 s check. */
    private void answer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        posts.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void completeFormIsPostedAndRegistered() {
        String shown = register("Quiz Wizards", "Anita", "9830012345", "team@example.org", "NSEC");
        assertTrue(shown, shown.startsWith("Registered: Registration Successful Please confirm"));
        Map<String, String> posted = new HashMap<>();
        posted.put("team", "Quiz Wizards");
        posted.put("tname", "Anita");
        posted.put("cno", "9830012345");
        posted.put("email", "team@example.org");
        posted.put("inst", "NSEC");
        assertEquals(posted, server.teams.get(0));
    }

    @Test
    public void emptyFieldIsInvalidAndNotPosted() {
        String shown = register("Quiz Wizards", "Anita", "", "team@example.org", "NSEC");
        assertTrue(shown, shown.startsWith("Invalid data: Registration failure "));
        assertTrue(server.teams.isEmpty());
    }

    @Test
    public void refusedPostIsAnError() {
        String shown = register(" ", "Anita", "9830012345", "team@example.org", "NSEC");
        assertTrue(shown, shown.startsWith("ERROR: Registration Failure "));
        assertTrue(server.teams.isEmpty());
    }

    @Test
    public void leavingTheFormBeforeTheAnswerShowsNoDialog() {
        click("Quiz Wizards", "Anita", "9830012345", "team@example.org", "NSEC");
        form.finish();
        answer();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
