/*
 * Robolectric tests that launch InviteFriendsActivity with a stored user profile, then check its
 * labels, its share intent and its back button. Each test first calls start, which writes the
 * profile JSON and two label strings to the default shared preferences. Only after that does it
 * build the activity, so the values are already there when the activity sets itself up.
 */
package com.pridelia.passenger;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendsActivityTest {

    InviteFriendsActivity activity;

    private void start(String profile) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("User_Profile", profile)
                .putString("LBL_FREE_RIDE", "Free").putString("LBL_INVITE_FRIEND_TXT", "Invite").commit();
        // Checks that the package's launch intent targets InviteFriendsActivity before building
        // the activity from it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(InviteFriendsActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(InviteFriendsActivity.class, launch).setup().get();
    }

    @Test
    public void opens() {
        start("{\"vRefCode\":\" AB1 \"}");
        assertEquals("Free", activity.titleLabel.getText());
        // The spaces around the stored reference code are expected to be trimmed in the label.
        assertEquals("AB1", activity.inviteCodeLabel.getText());
    }

    @Test
    public void shares() {
        start("{\"vRefCode\":\" AB1 \"}");
        ((ViewGroup) activity.findViewById(R.id.btn_type3)).getChildAt(0).performClick();
        // Clicking the button's first child starts a chooser, and the chooser's EXTRA_INTENT holds
        // the actual share intent.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Invite", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(" : AB1\n"));
    }

    @Test
    public void opensWithoutCodeAndGoesBack() {
        start("");
        assertEquals("", activity.inviteCodeLabel.getText());
        activity.backImageView.performClick();
        assertTrue(activity.isFinishing());
    }
}
