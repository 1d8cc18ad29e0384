/*
 * Shows the signed-in user's referral code among localized labels and lets the user share it with
 * other apps. onCreate inflates the layout, then initViews reads the stored profile, finds each
 * view and calls setLabels, which fills the texts and caches the code in refCode. One listener
 * class handles both the back image and the invite button. Its invite branch reads refCode, so
 * setLabels must run before any click.
 */
package com.pridelia.passenger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.general.files.GeneralFunctions;
import com.utils.Utils;
import com.view.MButton;
import com.view.MTextView;
import com.view.MaterialRippleLayout;

public class InviteFriendsActivity extends AppCompatActivity {

    MTextView titleLabel;
    ImageView backImageView;
    MTextView shareLabel;
    MTextView shareTextLabel;
    MTextView inviteCodeLabel;
    MTextView detailLabel;
    ImageView inviteQueryImageView;
    private MButton inviteButton;
    /**
     * Raw profile string read once in initViews; setLabels passes it to getJsonValue to pull out
     * the referral code.
     */
    String userProfile = "";
    GeneralFunctions generalFunctions;
    String refCode = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        initViews();
    }

    private void initViews() {
        generalFunctions = new GeneralFunctions(getActContext());
        userProfile = generalFunctions.retrieveValue("User_Profile");
        titleLabel = findViewById(R.id.titleTxt);
        shareLabel = findViewById(R.id.shareTxtLbl);
        inviteCodeLabel = findViewById(R.id.invitecodeTxt);
        shareTextLabel = findViewById(R.id.shareTxt);
        detailLabel = findViewById(R.id.detailTxt);
        backImageView = findViewById(R.id.backImgView);
        inviteQueryImageView = findViewById(R.id.inviteQueryImg);
        MaterialRippleLayout inviteMaterialRipple = findViewById(R.id.btn_type3);
        // The invite button is the ripple layout's child view. It gets a freshly generated id
        // because onClick matches it through inviteButton.getId() rather than a layout id.
        inviteButton = (MButton) inviteMaterialRipple.getChildView();
        inviteButton.setId(Utils.generateViewId());
        setLabels();
        // Both views get an instance of the same listener type, and onClick tells them apart by
        // view id.
        inviteButton.setOnClickListener(new setOnClickList());
        backImageView.setOnClickListener(new setOnClickList());
    }

    public void setLabels() {
        titleLabel.setText(generalFunctions.retrieveLangLBl("", "LBL_FREE_RIDE"));
        inviteButton.setText(generalFunctions.retrieveLangLBl("", "LBL_INVITE_FRIEND_TXT"));
        detailLabel.setText(generalFunctions.retrieveLangLBl("", "LBL_DETAILS"));
        shareTextLabel.setText(generalFunctions.retrieveLangLBl("", "LBL_INVITE_FRIEND_SHARE_TXT"));
        shareLabel.setText(generalFunctions.retrieveLangLBl("", "LBL_INVITE_FRIEND_SHARE"));
        //Set code
        refCode = generalFunctions.getJsonValue("vRefCode", userProfile);
        // Trimmed so stray whitespace around the stored code is not shown; the share text trims it
        // again.
        inviteCodeLabel.setText(refCode.trim());
    }

    public class setOnClickList implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Utils.hideKeyboard(getActContext());
            int i = view.getId();
            if (i == R.id.backImgView) {
                // Calls the superclass back handling directly, so the screen closes as it would on
                // the system back key.
                InviteFriendsActivity.super.onBackPressed();
            } else if (i == inviteButton.getId()) {
                // Plain-text send intent wrapped in a chooser so the user picks the target app.
                // The body joins the localized share message, the referral label and the trimmed
                // code.
                Intent inviteFriendIntent = new Intent(Intent.ACTION_SEND);
                inviteFriendIntent.setType("text/plain");
                inviteFriendIntent.putExtra(Intent.EXTRA_SUBJECT, generalFunctions.retrieveLangLBl("", "LBL_INVITE_FRIEND_TXT"));
                inviteFriendIntent.putExtra(Intent.EXTRA_TEXT, generalFunctions.retrieveLangLBl("", "LBL_SHARE_CONTENT_PASSENGER") + " " + generalFunctions.retrieveLangLBl("", "MY_REFERAL_CODE") + " : " + refCode.trim() + "\nplaystore url :https://play.google.com/store/apps/developer?id=ExampleRides\nappstore url :https://itunes.apple.com/us/developer/example-rides/id0000000000\n");
                startActivity(Intent.createChooser(inviteFriendIntent, "Share using"));
            }
        }

    }

    /**
     * Returns the activity itself, used as the Context for GeneralFunctions and for hiding the
     * keyboard.
     */
    public Context getActContext() {
        return InviteFriendsActivity.this;
    }
}
