/*
 * Builds a text table with a header, an indent, a separator line and sorting, then rebuilds it
 * after those options change.
 */
package edu.belsavel.utilities.io;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TabularReportBuilderTest
{
    @Test
    void buildsAPaddedTableSortedByTheGivenColumns() {
        TabularReportBuilder report = new TabularReportBuilder();
        assertTrue(report.isEmpty());
        report.setHeader("Title");
        report.setLeftIndent("  ");
        report.appendColumns("Name", "Size");
        // Columns alone, with no data rows, still count as empty.
        assertTrue(report.isEmpty());
        report.appendDataRow("gamma", "3");
        report.appendDataRow("alpha", "22");
        // Data added by column name opens a third row, and the following call fills the same row's
        // Size cell.
        report.appendData("Name", "beta");
        report.appendData("Size", 3);
        // The sizes sort as text, so "22" comes before "3", and the tie at 3 is broken by Name,
        // putting beta before gamma.
        report.setSortOrder("Size", "Name");

        // Each column is as wide as its widest entry: Name is 5 and Size is 4, so the underline is
        // 5 + 1 + 4 = 10 characters.
        assertEquals("Title\n\n"
                + "  Name  Size\n"
                + "  ----------\n"
                + "  alpha 22  \n"
                + "  beta  3   \n"
                + "  gamma 3   \n", report.build());

        report.setHeader(null);
        report.setColumnSeparator("|");
        report.setIncludeHeaderUnderline(false);
        // With no sort columns, the rows return to insertion order.
        report.setSortOrder();
        // The new Note column's value goes into the first row, gamma, and the other rows get blank
        // cells.
        report.appendData("Note", "x");
        assertEquals("  Name |Size|Note\n"
                + "  gamma|3   |x   \n"
                + "  alpha|22  |    \n"
                + "  beta |3   |    \n", report.toString());
    }
}
