// Stand-in for edu.belsavel.tina.controller.BackgroundTool of the desktop host application (not
// in this project): marks a tool whose activation runs an action and shows no view.
package edu.belsavel.tina.controller;

public interface BackgroundTool {
}
