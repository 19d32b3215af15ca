/*
 * Handles the submit tap on the name screen. It reads both names and turns them into a score,
 * stores the names and score in Main2Activity's static fields, then opens Main3Activity, which
 * reads those fields. Finally it starts an interstitial ad load.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norlavex.lovegames.lovecheckerpro.Main2Activity;
import com.norlavex.lovegames.lovecheckerpro.Main3Activity;

import java.util.Random;

public class NameClickListener implements View.OnClickListener {
    public final Main2Activity activity;

    public NameClickListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Lowercasing first means only the first letter ends up capitalized, so "aNNa" becomes
        // "Anna".
        String male = activity.maleInput.getText().toString().toLowerCase();
        String female = activity.femaleInput.getText().toString().toLowerCase();
        // Whitespace-only names are rejected, but the checks below use the untrimmed text, so a
        // leading space becomes the first character.
        if (male.trim().length() == 0 || female.trim().length() == 0) {
            Toast.makeText(activity, ". . .  Enter the Names  . . .", Toast.LENGTH_SHORT).show();
        } else {
            // Capitalizes the first character only; for example, "john" becomes "John".
            String formattedMale = male.substring(0, 1).toUpperCase() + male.substring(1);
            String formattedFemale = female.substring(0, 1).toUpperCase() + female.substring(1);
            String result;
            // Matching first and last letters give fixed scores, otherwise a random one in 66..90
            if (formattedFemale.charAt(0) == formattedMale.charAt(0) &&
                    formattedFemale.charAt(formattedFemale.length() - 1) == formattedMale.charAt(formattedMale.length() - 1)) {
                result = String.valueOf(99);
                Main2Activity.firstName = formattedMale;
                Main2Activity.secondName = formattedFemale;
            } else if (formattedFemale.charAt(0) == formattedMale.charAt(0)) {
                result = String.valueOf(97);
                Main2Activity.firstName = formattedMale;
                Main2Activity.secondName = formattedFemale;
            } else if (formattedFemale.charAt(formattedFemale.length() - 1) == formattedMale.charAt(formattedMale.length() - 1)) {
                result = String.valueOf(94);
                Main2Activity.firstName = formattedMale;
                Main2Activity.secondName = formattedFemale;
            } else {
                Random random = new Random();
                // nextInt(25) yields 0 to 24, so adding 66 gives 66 to 90.
                result = String.valueOf(random.nextInt(25) + 66);
                Main2Activity.firstName = formattedMale;
                Main2Activity.secondName = formattedFemale;
            }
            // For example, this produces "97 %" and "Adam\n & \nAnna", shown on three lines.
            Main2Activity.percentText = result + " %";
            Main2Activity.resultText = Main2Activity.firstName + "\n" +
                    " & \n" + Main2Activity.secondName;
            Intent intent = new Intent(activity, Main3Activity.class);
            activity.startActivity(intent);
            // The listener set in Main2Activity shows the ad as soon as this load completes.
            activity.interstitialAd.loadAd();
        }
    }
}
