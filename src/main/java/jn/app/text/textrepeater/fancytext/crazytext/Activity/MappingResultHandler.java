/*
 * Forwards loaded mappings to CrazyTextActivity.deliverMappings along with the activity, and does
 * nothing when loading starts.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import java.util.Map;

import org.json.JSONObject;

class MappingResultHandler implements CrazyTextActivity.MappingCallback {
   final CrazyTextActivity activity;

   MappingResultHandler(CrazyTextActivity activity) {
      this.activity = activity;
   }

   public void onLoadStarted() {
   }

   public void onMappingsLoaded(Map<String, JSONObject> mappings) {
      CrazyTextActivity.deliverMappings(this.activity, mappings);
   }
}
