// Stand-in for edu.belsavel.tina.controller.ToolOrderHint of the desktop host application (not in
// this project): the place of a tool's button.
package edu.belsavel.tina.controller;

public interface ToolOrderHint {

    int getOrderHint();
}
