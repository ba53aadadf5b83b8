package edu.belsavel.utilities;

import edu.belsavel.utilities.expression.ParseException;
import edu.belsavel.utilities.expression.StringAssignmentOperator;
import edu.belsavel.utilities.expression.StringExpressionElement;
import edu.belsavel.utilities.expression.StringExpressionParser;

import java.io.StringReader;
import java.util.ArrayList;

import org.jdom2.Element;

public class StringExpressionCalculator implements BlackboardCalculator
{
	/**
	 * One parser is shared by all instances and pointed at each new expression with ReInit.
	 */
	private static StringExpressionParser parser;
	private String parameterName;
	private StringExpressionElement root;
	private ArrayList expressionElements = new ArrayList();

	@Override
	public void setName(String name)
	{
		this.parameterName = name;
	}

	@Override
	public void finishConstruct(Element calcInfo)
	{
		Element expressionElement = calcInfo.getChild("Expression");
		parseExpression(expressionElement.getText());
	}
	
	private void parseExpression(String expression)
	{
		StringReader sr = new StringReader(expression);
		
		if (parser == null)
		{
			parser = new StringExpressionParser(sr);
		}
		else
		{
			parser.ReInit(sr);
		}
		try {
			// A ParseException fails finishConstruct, so the location gets no calculator.
			root = parser.one_line();
		} catch (ParseException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	@Override
	public void initialize(Blackboard board) 
	{
		// Wrap the parsed expression in an assignment to this calculator's parameter
		// This needs setName and finishConstruct to have run first. A second call wraps the
		// assignment again and adds a second element to the list.
		root = new StringAssignmentOperator(parameterName, root);
		expressionElements.add(root);
		
		for (StringExpressionElement element : (ArrayList<StringExpressionElement>)expressionElements)
		{
			element.initialize(board);
		}
	}

	@Override
	public void calculate() 
	{
	}

	@Override
	public void activate() 
	{
		// This space intentionally left blank
	}

	@Override
	public void reset() 
	{
		// Resets every initialized element. The list only grows through initialize.
		for (StringExpressionElement element : (ArrayList<StringExpressionElement>)expressionElements)
		{
			element.reset();
		}
	}

	@Override
	public void deactivate() {
	}
}
