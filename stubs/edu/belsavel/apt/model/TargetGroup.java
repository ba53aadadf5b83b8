// Stand-in for edu.belsavel.apt.model.TargetGroup of the desktop host application (not in this
// project).
package edu.belsavel.apt.model;

public class TargetGroup extends Target {

    public TargetGroup(String iName) {
        super(iName);
    }
}
