/*
 * Loads typefaces from the app's asset folder and keeps each one after its first load, so later
 * requests for the same path return the same Typeface object. A single instance is built when the
 * class initializes and returned by getInstance, and each public getter passes one fixed asset
 * path to loadTypeface.
 */
package com.lorvilor.komj.fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontCache {

    private static FontCache instance;
    private Map typefaceCache;
    
    static {
        
        instance = new FontCache();
    }
    
    private FontCache() {
        
        typefaceCache = new HashMap();
        
    }
    
    private Typeface loadTypeface(Context context, String name) {
        
        Typeface result = (Typeface) typefaceCache.get(name);
        
        // On a miss the typeface is created from the given context's assets and stored, so the
        // context is only used on the first call for a path.
        if(result == null) {
            
            result = Typeface.createFromAsset(context.getAssets(), name);
            typefaceCache.put(name, result);
        }
        
        return result;
    }
    
    public static FontCache getInstance() {
        
        return instance;
    }
    
    public Typeface getRegular(Context context) {
        
        return loadTypeface(context, "fonts/DroidSerif-Regular.ttf");
    }
    
    public Typeface getBold(Context context) {
        
        return loadTypeface(context, "fonts/DroidSerif-Bold.ttf");
    }
    
    public Typeface getBoldItalic(Context context) {
        
        return loadTypeface(context, "fonts/DroidSerif-BoldItalic.ttf");        
    }
    
    public Typeface getSansBold(Context context) {
        
        return loadTypeface(context, "fonts/DroidSans-Bold.ttf");
    }
    

    public Typeface getSans(Context context) {
        
        return loadTypeface(context, "fonts/DroidSans.ttf");
    }
}
