// Stand-in for edu.belsavel.apt.model.FixedTarget of the desktop host application (not in this
// project).
package edu.belsavel.apt.model;

public class FixedTarget extends Target {

    public FixedTarget(String iName) {
        super(iName);
    }
}
