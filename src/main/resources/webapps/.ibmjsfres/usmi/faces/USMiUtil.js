// The console's utility script: the functions that the console's pages and renderers call. The
// console form sets the wait indicator's delay and text (m_showProcessingDivTimeoutMillis,
// m_showProcessingDivText).
var m_waitTimer = null;

// Shows the wait indicator after the form's delay (true), or takes it away (false).
function waitState(waiting) {
  window.clearTimeout(m_waitTimer);
  var div = document.getElementById("usmiProcessingDiv");
  if (!waiting) {
    if (div) div.parentNode.removeChild(div);
    return;
  }
  m_waitTimer = window.setTimeout(function() {
    if (document.getElementById("usmiProcessingDiv")) return;
    div = document.createElement("div");
    div.id = "usmiProcessingDiv";
    div.style.cssText = "position:fixed;top:0;right:0;padding:4px;background:#ffffe0;border:1px solid #888";
    div.appendChild(document.createTextNode(window.m_showProcessingDivText || ""));
    document.body.appendChild(div);
  }, window.m_showProcessingDivTimeoutMillis || 0);
}

// An Ajax refresh has ended.
function defaultAjaxOnComplete() {
  waitState(false);
}

// An Ajax refresh has failed: the page stays as it was.
function doError(element, event) {
  waitState(false);
  return false;
}

// Enables or disables the button of that id; one that is not on the page is left alone.
function setButtonEnabled(id, enabled) {
  var button = document.getElementById(id);
  if (button) button.disabled = !enabled;
}

// Sets the hidden field of that id and submits the Ajax panel that holds it (else its form), so that
// the field's change listener runs and the panel is drawn again; a field not on the page is left alone.
function updateInputHidden(id, value) {
  var field = document.getElementById(id);
  if (!field) return;
  field.value = value;
  for (var e = field.parentNode; e; e = e.parentNode)
    if (e.hxRefresh) return e.hxRefresh();
  field.form.submit();
}
