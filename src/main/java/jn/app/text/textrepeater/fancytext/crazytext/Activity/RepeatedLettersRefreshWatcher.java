/*
 * Forwards every edit of the watched field to RepeatedLattersActivity.onInputChanged as soon as
 * the text has changed; the other two watcher callbacks do nothing.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.text.Editable;
import android.text.TextWatcher;

class RepeatedLettersRefreshWatcher implements TextWatcher
{

    final RepeatedLattersActivity activity;

    RepeatedLettersRefreshWatcher (RepeatedLattersActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTextChanged (CharSequence s, int start, int before, int count)
    {
        // Also fires for setText calls on the field, not only for typing.
        activity.onInputChanged();
    }


    @Override
    public void beforeTextChanged (CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void afterTextChanged (Editable s)
    {

    }


}
