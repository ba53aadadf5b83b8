/*
 * Checks tree comparison with DifferenceManager, using Node, a diffable tree whose children are
 * matched by name. diff walks matched pairs and records changes, additions and removals as
 * difference diagnostics; the test then checks the manager's queries, its text report, clearing,
 * and a one-way manager that compares an object with the counterpart it keeps itself.
 */
package edu.belsavel.utilities.differences;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import edu.belsavel.utilities.diagnostics.Diagnostic;

class DifferenceManagerTest {

  /**
   * A named node with a value and children, compared by name against its counterpart.
   */
  static class Node extends BasicDiffSupport implements AutoMatchingDiffable {
    final String fName;
    final String fValue;
    final List<Diffable> fChildren;
    /**
     * The counterpart getAutoDiffMatch returns; null until the test sets it.
     */
    Node fPrevious;

    Node(String pName, String pValue, Node... pChildren) {
      super(pName);
      fName = pName;
      fValue = pValue;
      fChildren = List.of(pChildren);
    }

    @Override
    public Diffable getAutoDiffMatch() { return fPrevious; }

    @Override
    public boolean matches(Diffable pOther) { return ((Node) pOther).fName.equals(fName); }

    @Override
    public List<Diffable> getChildrenForDiff() { return fChildren; }

    @Override
    public List<Diffable> getFieldsForDiff() { return List.of(); }

    @Override
    public boolean diff(DifferenceManager pManager, Diffable pOther) {
      Node other = (Node) pOther;
      // The pair is recorded even when nothing differs, which lets getMatchedObject find the old
      // exposure.
      pManager.addMatch(this, other);
      boolean changed = !fValue.equals(other.fValue);
      if (changed)
        pManager.difference(this, other, other.fValue, fValue, fName + ": " + other.fValue + " -> " + fValue);
      diffChildren(pManager, pOther);
      return changed;
    }

    @Override
    public void diffChildren(DifferenceManager pManager, Diffable pOther) {
      for (Diffable child : fChildren) {
        // Each new child looks for an old child with the same name; none means it was added.
        Diffable match = pOther.getChildrenForDiff().stream().filter(child::matches).findFirst().orElse(null);
        if (match == null)
          pManager.added(child, "added " + child);
        else
          child.diff(pManager, match);
      }
      // Then each old child with no new child of the same name was removed.
      for (Diffable old : pOther.getChildrenForDiff())
        if (fChildren.stream().noneMatch(old::matches))
          pManager.removed(old, "removed " + old);
    }

    @Override
    public String toString() { return fName; }
  }

  @Test
  void diffsTwoTreesAndReportsTheDifferences(@TempDir Path pDir) throws IOException {
    Node oldExposure = new Node("exp1", "10s");
    Node oldFilter = new Node("F555W", "on");
    Node oldVisit = new Node("visit", "1", oldExposure, oldFilter);
    Node newExposure = new Node("exp1", "20s");
    Node newTarget = new Node("M31", "on");
    Node newVisit = new Node("visit", "1", newExposure, newTarget);

    DifferenceManager manager = new DifferenceManager();
    // The new tree is passed first and the old tree second.
    manager.diff(newVisit, oldVisit);
    assertTrue(manager.wasAdded(newTarget));
    assertTrue(manager.wasRemoved(oldFilter));
    assertTrue(manager.wasChanged(newExposure));
    // The visit counts as changed although its own value is 1 on both sides, since a child below
    // differs, while hasDifferences(false) on it stays false.
    assertTrue(manager.wasChanged(newVisit));
    assertFalse(manager.wasChanged(oldExposure));
    assertSame(oldExposure, manager.getMatchedObject(newExposure));
    assertEquals(Diagnostic.DIFFERENCE, newExposure.getMaximumDiagnosticSeverity());
    // The removal is recorded as a difference on the old node.
    assertTrue(oldFilter.hasDifferences(false));
    assertFalse(newVisit.hasDifferences(false));

    File report = pDir.resolve("diff.txt").toFile();
    manager.reportDifferences(report);
    // The report opens with a header naming both roots, then one line per difference in the order
    // found.
    assertEquals("Differences between visit and visit\n\n\nexp1: 10s -> 20s\nadded M31\nremoved F555W",
            Files.readString(report.toPath()));
    StringWriter writer = new StringWriter();
    manager.writeDifference(writer, newTarget, "* ");
    manager.writeDifference(writer, newVisit, "* ");
    // Only the added target writes a line; the visit writes nothing because no difference sits on
    // it.
    assertEquals("\n* added M31", writer.toString());

    // Clearing removes the diagnostics from both trees and forgets which objects were added.
    manager.clearDifferences();
    assertTrue(newExposure.getDiagnostics().isEmpty());
    assertTrue(oldFilter.getDiagnostics().isEmpty());
    assertFalse(manager.wasAdded(newTarget));

    // An object that knows its own counterpart is compared against it, in the unidirectional mode
    // recording a changed pair once.
    newExposure.fPrevious = oldExposure;
    DifferenceManager oneWay = new DifferenceManager(true);
    // With one argument, the old side comes from getAutoDiffMatch.
    oneWay.diff(newExposure);
    // A further direct call to difference on the same pair, after diff already recorded it.
    oneWay.difference(newExposure, oldExposure, "20s", "10s", "again");
    assertSame(oldExposure, oneWay.getFirstDiffable());
    // The change is recorded against the old object, which is also the first diffable, and not
    // against the new one.
    assertTrue(oneWay.wasChanged(oldExposure));
    assertFalse(oneWay.wasChanged(newExposure));
  }
}
