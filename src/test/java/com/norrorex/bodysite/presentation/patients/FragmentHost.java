package com.norrorex.bodysite.presentation.patients;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrorex.bodysite.dal.models.Account;
import com.norrorex.bodysite.presentation.main.PatientShowing;
import com.norrorex.bodysite.presentation.patients.patientDetails.PatientDetailsParameter;

import org.robolectric.Robolectric;

/** Test-only host of the provider's tabs (MainActivity's part): records the patients it is asked to show. */
public class FragmentHost extends AppCompatActivity implements PatientShowing {
    public PatientDetailsParameter shown;

    public static FragmentHost host(Fragment fragment) {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Override
    public void showPatient(PatientDetailsParameter parameter) {
        shown = parameter;
    }

    @Override
    public void showPatient(Account account) {
        showPatient(new PatientDetailsParameter.PatientAccount(account));
    }

    @Override
    public void showPatient(String id) {
        showPatient(new PatientDetailsParameter.PatientId(id));
    }

    /** The shown view under root whose text is text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
