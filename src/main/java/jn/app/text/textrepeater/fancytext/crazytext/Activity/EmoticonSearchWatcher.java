/*
 * Filters ASCIIEmoticonsActivity's emoticon list as the user types a search. onTextChanged stores
 * the text in the activity's query. afterTextChanged, which the framework calls next, then
 * rebuilds emoticons from allEmoticons and sets a new AsciiEmoticonAdapter on the list.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import common.app.text.repeater.fancy.crazytext.adapter.AsciiEmoticonAdapter;

class EmoticonSearchWatcher implements TextWatcher {
   final ASCIIEmoticonsActivity activity;

   EmoticonSearchWatcher(ASCIIEmoticonsActivity activity) {
      this.activity = activity;
   }

   public void afterTextChanged(Editable editable) {
      this.activity.emoticons.clear();
      // An empty query hands over to setupRecyclerView instead of filtering.
      if(TextUtils.isEmpty(this.activity.query)) {
         this.activity.setupRecyclerView();
      } else {
         for(int i = 0; i < this.activity.allEmoticons.size(); ++i) {
            // This is a case-insensitive substring match on the title, and matches keep the
            // allEmoticons order. For example, the query "Cat" matches a title "happy cat".
            if(this.activity.allEmoticons.get(i).getTitle().toLowerCase().contains(this.activity.query.toLowerCase())) {
               this.activity.emoticons.add(this.activity.allEmoticons.get(i));
            }
         }

         this.activity.emoticonList.setAdapter(new AsciiEmoticonAdapter(this.activity, this.activity.emoticons));
      }

   }

   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      this.activity.query = sequence.toString();
   }
}
