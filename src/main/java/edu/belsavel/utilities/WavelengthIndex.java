/*
 * Wraps one jsky Wavelength as a blackboard index. setValue replaces it with a new Wavelength
 * built from a raw double, and toString prints the value in brackets.
 */
package edu.belsavel.utilities;

import jsky.science.Wavelength;

public class WavelengthIndex implements BlackboardIndex {
    
    private Wavelength value;
    
    public WavelengthIndex(){
        
    }
    public WavelengthIndex(Wavelength value){
        this.value=value;
    }
    
    public void setValue(double value){
        this.value= new Wavelength(value);
    }
    
    public Wavelength getValue(){
        return value;
    }
    
    @Override
    public String toString(){
        return "WavelengthIndex[" +value.toString()+ "]";
    }
    
}
