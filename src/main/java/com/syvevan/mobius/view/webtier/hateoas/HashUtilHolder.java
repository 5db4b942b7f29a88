/*
 * Supplies the HashUtil that link builders use: the per-thread instance wins, then the shared
 * fallback, and null when neither is set. A per-thread value stays on its thread until clear
 * removes it.
 */
package com.syvevan.mobius.view.webtier.hateoas;

public class HashUtilHolder {
	private final static ThreadLocal<HashUtil> threadLocal = new ThreadLocal<HashUtil>() {
        @Override
        protected HashUtil initialValue() {
        	return null;
        }
    };
    private volatile static HashUtil fallback;
   
    private HashUtilHolder() {
    }
   
    public static void setHashUtil(final HashUtil hashUtil) {
    	threadLocal.set(hashUtil);        
    }
    public static void setFallBackHashUtil(final HashUtil hashUtil) {
    	fallback = hashUtil;
    }
    public static HashUtil getHashUtil() {
    	HashUtil hashUtil = threadLocal.get();
        return hashUtil != null ? hashUtil : fallback;
    }
    public static void clear() {
        threadLocal.remove();
    }

}
