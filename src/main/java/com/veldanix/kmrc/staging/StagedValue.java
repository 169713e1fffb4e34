/*
 * Holds a committed value plus a pending modified value over it, with reads preferring the pending
 * one and commit promoting it.
 */
package com.veldanix.kmrc.staging;

import com.google.gson.annotations.Expose;

public class StagedValue<T>{
    @Expose private Value<T>  modified = Value.cloner();
    @Expose private Value<T> committed = Value.cloner();

    public void commit(){
        // Does nothing when no change is pending, so the committed value stays.
        if( modified.get() != null ){
            committed.set(modified.get());
            modified.set(null);
        }
    }

    public void reset(){
        modified.set(null);
        committed.set(null);
    }

    public  T result(){
        if( modified.get() != null ){
            return modified.get();
        }
        return committed.get();
    }

    /**
     * A pending value is kept only if it differs from the committed one: with committed "a" and
     * modified "b", set("a") clears modified and result() returns "a".
     */
    public void set(T value ){
        if(value != null && modified.get() != null && committed.get() != null ){
            if( ! modified.get().equals(value )){
                if( committed.get().equals(value )){
                    modified.set(null);
                }else{
                    modified.set(value);
                }
            }
        }else if(value != null && modified.get() != null ){
            if( ! modified.get().equals(value )){
                modified.set(value);
            }
        }else if(value != null && committed.get() != null ){
            if( ! committed.get().equals(value )){
                modified.set(value);
            }
        }else if(value != null){
            modified.set(value);
        }else if(modified.get() != null && committed.get() != null ){
            modified.set(null);
        }else if(modified.get() != null ){
            modified.set(null);
        }
    }

    public T committed(){
        return committed.get();
    }

    public T modified(){
        return modified.get();
    }
}
