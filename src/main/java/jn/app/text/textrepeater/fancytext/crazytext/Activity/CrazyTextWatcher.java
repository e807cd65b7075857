/*
 * Sends every edit of a watched text field to CrazyTextActivity's adapter, passing the whole
 * current text each time rather than just the changed part.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.text.Editable;
import android.text.TextWatcher;

class CrazyTextWatcher implements TextWatcher {
   final CrazyTextActivity activity;

   CrazyTextWatcher(CrazyTextActivity activity) {
      this.activity = activity;
   }

   public void afterTextChanged(Editable editable) {
   }

   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      // Edits made before the adapter is assigned are dropped, but the next edit still sends the
      // full text, so nothing is lost for good.
      if(this.activity.adapter != null) {
         this.activity.adapter.updateText(sequence.toString());
      }

   }
}
