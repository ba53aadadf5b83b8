// Stand-in for edu.belsavel.apt.model.Target of the desktop host application (not in this
// project): a named target; this class itself is neither fixed nor a group.
package edu.belsavel.apt.model;

public class Target {

    private final String fName;

    public Target(String iName) {
        fName = iName;
    }

    public String getName() {
        return fName;
    }
}
