/*
 * On click, checks the letters activity's text field and then its character field, showing an
 * alert toast for the first empty one; only when both hold text does it call runGeneration.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.view.View;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;

class SubmitClickListener implements View.OnClickListener
{

    final RepeatedLattersActivity activity;

    SubmitClickListener (RepeatedLattersActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick (View v)
    {
        // Not trimmed, so a field holding only spaces passes this check.
        if (activity.textEdit.getText ().toString ().isEmpty ())
        {

            MyApplication.showToast (activity, activity.getResources ().getString (R.string
                    .enter_text_alert));

        }
        else if (activity.characterEdit.getText ().toString ().isEmpty ())
        {

            MyApplication.showToast (activity, activity.getResources ().getString (R.string
                    .enter_cahracter_alert));

        }
        else
        {
            activity.runGeneration ();
        }
    }
}
