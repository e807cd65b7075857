/*
 * Returns a raw, untyped HashMap holding three fixed string pairs. A new map is built on every
 * call, so a caller that changes the returned map leaves later calls unaffected.
 */
package com.u.securekeys;

import java.util.HashMap;

final class ProcessedMap
{
    public static final HashMap retrieve()
    {
        HashMap map = new HashMap();

        map.put("8952f8463a64ff0fbede9ee47138a14c1a68ef1c4550c4b37eda8cf5c0aa68e0","1yJCrSouF/5eMUTsMBjV/gGgmlxsHm3qk4Gq6V0mEh0bPgYHf+Q6SM+UeqZclHWg");
        map.put("b41f330173525dbb89db211fa563c5747c2792fc206a588ecb4d24cfe1ac58cc","1yJZgSdeJ/1oSJKrPVrI/lQqBwssbwfyM/gvXOlBJou76P1F5ro9XBCKJgApkocm");
        map.put("ddd55b16077f5c05319cb956edba80666c5b3a61be864753cceac35134cca4ef","1yJUiXzpO/9yWYEaRLsA/cWDjYhozQP07BXGEAHcoicZBvSnfZe7o539ceJm9YVg");

        return map;
    }
}
